/*
 * Adds five native ad factories to the Google Mobile Ads plugin when Flutter configures the
 * engine, so that a native ad loaded from Dart with one of these factoryIds is laid out by the
 * matching class. Each factory gets this activity in its constructor, and the ids are plain
 * strings that must match the Dart side exactly.
 */
package net.alphalogy.sound_meter

import app.ads.factory.DarkCommonNativeAdFactory
import app.ads.factory.DarkNewNativeAdFactory
import app.ads.factory.LightCommonNativeAdFactory
import app.ads.factory.LightFullNativeAdFactory
import app.ads.factory.LightNewNativeAdFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * Hands the native ad factories to the ads plugin, under the ids that the Dart side names as
 * factoryId.
 */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // super runs first because FlutterActivity registers the app's plugins there, and
        // registerNativeAdFactory looks the ads plugin up among them on this engine.
        super.configureFlutterEngine(flutterEngine)
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "darkCommon", DarkCommonNativeAdFactory(this)
        )
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "darkNew", DarkNewNativeAdFactory(this)
        )
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "lightCommon", LightCommonNativeAdFactory(this)
        )
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "lightFull", LightFullNativeAdFactory(this)
        )
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "lightNew", LightNewNativeAdFactory(this)
        )
    }
}
