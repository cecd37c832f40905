// Stand-in for the google_mobile_ads Flutter plugin, which can't be had here: it keeps the native
// ad factories registered under each engine and finds one by its id, as the plugin does when a
// native ad with that factoryId loads.
package io.flutter.plugins.googlemobileads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.embedding.engine.FlutterEngine
import java.util.WeakHashMap

class GoogleMobileAdsPlugin {
    interface NativeAdFactory {
        fun createNativeAd(
            nativeAd: NativeAd,
            options: MutableMap<String, Any>?,
        ): NativeAdView
    }

    companion object {
        private val factories = WeakHashMap<FlutterEngine, MutableMap<String, NativeAdFactory>>()

        fun registerNativeAdFactory(
            engine: FlutterEngine,
            factoryId: String,
            nativeAdFactory: NativeAdFactory,
        ) {
            // Replaces any factory already under this id and returns nothing, whereas the plugin
            // keeps the first one and returns false.
            factories.getOrPut(engine) { mutableMapOf() }[factoryId] = nativeAdFactory
        }

        fun nativeAdFactory(engine: FlutterEngine, factoryId: String): NativeAdFactory? =
            factories[engine]?.get(factoryId)
    }
}
