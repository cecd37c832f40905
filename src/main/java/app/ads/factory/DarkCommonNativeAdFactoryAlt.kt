/*
 * Produces a dark-themed native ad view for the Google Mobile Ads Flutter plugin from the
 * common_native_ad layout. createNativeAd looks up the media, headline, body, call-to-action and
 * icon views, assigns each to its slot on the NativeAdView, and copies the matching NativeAd
 * assets into them. It then hides null assets and sets the container border, badge and button
 * drawables and text colours. setNativeAd binds the ad at the end. No state is kept between calls
 * except the Context.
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

class DarkCommonNativeAdFactoryAlt(
    private val context: Context
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        options: MutableMap<String, Any>?,
    ): NativeAdView {
        // With a null root, no parent layout params are applied and the result is unattached. The
        // cast requires a NativeAdView at the layout root.
        val adView = LayoutInflater.from(context)
            .inflate(
                R.layout.common_native_ad, null
            ) as NativeAdView

        // findViewById returns null for an id the layout lacks, and the first member access on it
        // then throws.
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

        // A null body keeps its slot as INVISIBLE rather than GONE, so the layout height stays the
        // same.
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

        // A null icon uses GONE, collapsing its space. The icon getter is read again in the else
        // branch, so !! asserts it is non-null.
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
        textView.setTextColor(0xFF48319D.toInt())
        textView.background = textView.context.getDrawable(
            R.drawable.common_native_ad_text_dark
        )

        // The hex literal is a Long because it is above Int.MAX_VALUE. toInt reinterprets its 32
        // bits as an ARGB colour int.
        callToActionButton.setTextColor(0xFF48319D.toInt())
        callToActionButton.background = callToActionButton.context.getDrawable(
            R.drawable.common_native_ad_button_dark
        )

        adView.findViewById<TextView>(R.id.ad_headline).setTextColor(Color.WHITE)
        adView.findViewById<TextView>(R.id.ad_body).setTextColor(Color.WHITE)

        // The NativeAdView is given the ad only after all asset views are set.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
