/*
 * Builds a dark-styled native ad view for the Google Mobile Ads Flutter plugin. createNativeAd
 * inflates common_native_ad and registers the media, headline, body, call-to-action and icon views
 * on the NativeAdView. It fills them from the NativeAd, hides optional assets that are null, and
 * applies border, badge and button styling before binding the ad. Each call builds a new view
 * tree, and the factory keeps only the Context.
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

class DarkCommonNativeAdFactory(
    private val context: Context
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        options: MutableMap<String, Any>?,
    ): NativeAdView {
        // Inflated with no parent, so the view comes back detached. The layout root must be a
        // NativeAdView, or the cast throws.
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

        // INVISIBLE keeps the body's space reserved, so a missing body does not move the views
        // around it.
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

        // GONE frees the icon's space. The !! below is needed because the null check does not
        // carry over to a second getter call.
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
        // 0xFF48319D exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt keeps the low 32
        // bits as the ARGB int that setTextColor takes.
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

        // The ad is bound last, once every asset view is registered and styled.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
