/*
 * Creates a light-styled native ad view from the new_native_ad layout for the Google Mobile Ads
 * Flutter plugin. It registers media, headline, body and call-to-action views, with no icon. It
 * fills them from the NativeAd, hides a null body or call to action, and applies light badge and
 * button drawables with white text and 0xFF48319D headline and body text. setNativeAd binds the ad
 * at the end. Only the Context persists between calls.
 */
package app.ads.factory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import net.alphalogy.sound_meter.R

class LightNewNativeAdFactory(
    private val context: Context
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        options: MutableMap<String, Any>?,
    ): NativeAdView {
        // Inflated with no parent, the view is detached. The layout root must be a NativeAdView or
        // the cast throws.
        val adView = LayoutInflater.from(context)
            .inflate(
                R.layout.new_native_ad, null
            ) as NativeAdView

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView

        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        adView.headlineView = headlineView

        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        adView.bodyView = bodyView

        val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
        adView.callToActionView = callToActionButton

        headlineView.text = nativeAd.headline
        mediaView.setMediaContent(nativeAd.mediaContent)

        // INVISIBLE keeps the space of a null body, and likewise of a null call to action below,
        // so the layout does not shift.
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

        // 0xFF48319D is a Long since it exceeds Int.MAX_VALUE. toInt keeps the 32 bits that
        // setTextColor reads as ARGB.
        adView.findViewById<TextView>(R.id.ad_headline).setTextColor(0xFF48319D.toInt())
        adView.findViewById<TextView>(R.id.ad_body).setTextColor(0xFF48319D.toInt())

        // Binding happens last, after all asset views are set.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
