/*
 * Produces a light-themed native ad view from the common_native_ad_full layout for the Google
 * Mobile Ads Flutter plugin. It registers the media, headline, body, call-to-action and icon views
 * on the NativeAdView, copies in the NativeAd assets, and hides those that are null. It then sets
 * the border and the light badge and button drawables, with white text on badge and button and
 * 0xFF48319D on headline and body. Binding is the final step, and no state beyond the Context is
 * kept.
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

class LightFullNativeAdFactory(
    private val context: Context
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        options: MutableMap<String, Any>?,
    ): NativeAdView {
        // Inflated without a parent, the view returns unattached. The layout root has to be a
        // NativeAdView for the cast to succeed.
        val adView = LayoutInflater.from(context)
            .inflate(
                R.layout.common_native_ad_full, null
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

        // A null body is made INVISIBLE, not GONE, so its space stays reserved.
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

        // An absent icon is removed from layout with GONE. The !! is required because the null
        // check does not apply to the second icon getter call.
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

        // The Long literal 0xFF48319D, above Int.MAX_VALUE, becomes the ARGB int via toInt, which
        // keeps its low 32 bits.
        adView.findViewById<TextView>(R.id.ad_headline).setTextColor(0xFF48319D.toInt())
        adView.findViewById<TextView>(R.id.ad_body).setTextColor(0xFF48319D.toInt())

        // The ad is bound only after every view is registered and styled.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
