/*
 * Creates a dark-styled native ad view from the new_native_ad layout for the Google Mobile Ads
 * Flutter plugin. It registers media, headline, body and call-to-action views, with no icon view.
 * It copies the NativeAd assets in, hides a null body or call to action, and applies dark badge
 * and button drawables and white headline and body text. setNativeAd runs last. Each call inflates
 * a fresh view, using only the stored Context.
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

class DarkNewNativeAdFactory(
    private val context: Context
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        options: MutableMap<String, Any>?,
    ): NativeAdView {
        // Inflated without a parent, the view is detached. A root that is not a NativeAdView makes
        // the cast throw.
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

        // INVISIBLE rather than GONE keeps the space of a null body or call to action, so the
        // views around it stay in place.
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
        // 0xFF48319D is a Long literal above Int.MAX_VALUE. toInt keeps the low 32 bits, the ARGB
        // value that setTextColor reads.
        textView.setTextColor(0xFF48319D.toInt())
        textView.background = textView.context.getDrawable(
            R.drawable.common_native_ad_text_dark
        )

        callToActionButton.setTextColor(0xFF48319D.toInt())
        callToActionButton.background = callToActionButton.context.getDrawable(
            R.drawable.common_native_ad_button_dark
        )

        adView.findViewById<TextView>(R.id.ad_headline).setTextColor(Color.WHITE)
        adView.findViewById<TextView>(R.id.ad_body).setTextColor(Color.WHITE)

        // Binding happens after the asset views are registered and styled.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
