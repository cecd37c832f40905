/*
 * Builds a light-styled native ad view for the Google Mobile Ads Flutter plugin from the
 * common_native_ad layout. createNativeAd registers the media, headline, body, call-to-action and
 * icon views on the NativeAdView and fills them from the NativeAd. It hides null body,
 * call-to-action or icon assets, and applies light badge and button drawables with white text.
 * Headline and body get the 0xFF48319D colour. The ad is bound last, and only the Context is kept
 * between calls.
 */
package app.ads.factory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import net.alphalogy.sound_meter.R

class LightCommonNativeAdFactory(
    private val context: Context
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        options: MutableMap<String, Any>?,
    ): NativeAdView {
        // No parent is passed, so the inflated view is detached. The cast requires the layout root
        // to be a NativeAdView.
        val adView = LayoutInflater.from(context)
            .inflate(
                R.layout.common_native_ad, null
            ) as NativeAdView

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView

        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        adView.headlineView = headlineView

        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        adView.bodyView = bodyView

        val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
        adView.callToActionView = callToActionButton

        val appIconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        adView.iconView = appIconView

        headlineView.text = nativeAd.headline
        mediaView.setMediaContent(nativeAd.mediaContent)

        // INVISIBLE holds the body's space even when it is null, keeping the layout stable.
        if (nativeAd.body == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            callToActionButton.visibility = View.INVISIBLE
        } else {
            callToActionButton.visibility = View.VISIBLE
            callToActionButton.text = nativeAd.callToAction
        }

        // The icon collapses with GONE when absent. The !! asserts non-null because the earlier
        // check does not smart-cast a new getter call.
        if (nativeAd.icon == null) {
            appIconView.visibility = View.GONE
        } else {
            appIconView.setImageDrawable(
                nativeAd.icon!!.drawable
            )
            appIconView.visibility = View.VISIBLE
        }

        val backgroundLayout = adView.findViewById<LinearLayout>(R.id.native_ad_container)
        backgroundLayout.background = backgroundLayout.context.getDrawable(
            R.drawable.custom_border
        )

        val textView = adView.findViewById<TextView>(R.id.ad_badge_text)
        textView.setTextColor(Color.WHITE)
        textView.background = textView.context.getDrawable(
            R.drawable.common_native_ad_text_light
        )

        callToActionButton.setTextColor(Color.WHITE)
        callToActionButton.background = callToActionButton.context.getDrawable(
            R.drawable.common_native_ad_button_light
        )

        // 0xFF48319D exceeds Int.MAX_VALUE and is typed Long. toInt keeps its 32 bits as the ARGB
        // int for setTextColor.
        adView.findViewById<TextView>(R.id.ad_headline).setTextColor(0xFF48319D.toInt())
        adView.findViewById<TextView>(R.id.ad_body).setTextColor(0xFF48319D.toInt())

        // setNativeAd comes after every asset view is assigned and styled.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
