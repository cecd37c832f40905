/*
 * Checks that each of the five ids MainActivity registers yields a factory that builds a
 * NativeAdView from the expected layout, binds every asset view to the ad, and colours the text,
 * badge and button for its theme. JUnit makes a fresh instance per test, so Robolectric creates
 * and sets up a new activity each time, which runs configureFlutterEngine. The helpers then look
 * the factory up on that activity's engine and inspect the view it returns. A last test gives all
 * five factories an ad with only a headline and media.
 */
package net.alphalogy.sound_meter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Launches MainActivity and builds ads through the factories it registered with the ads plugin.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() drives the activity through create, start and resume, so the engine exists and the
     * factories are registered before any test reads them.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * An anonymous object, so the checks can use assertSame for identity rather than comparing
     * contents.
     */
    private val media = object : MediaContent {}
    private val icon = ColorDrawable(Color.RED)
    /**
     * The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt() keeps the
     * low 32 bits, giving the negative Int that currentTextColor returns for this colour.
     */
    private val purple = 0xFF48319D.toInt()

    /**
     * Either !! fails the test with a NullPointerException if the activity has no engine or the id
     * was never registered; options are passed as null.
     */
    private fun createNativeAd(factoryId: String, nativeAd: NativeAd): NativeAdView =
        GoogleMobileAdsPlugin.nativeAdFactory(activity.flutterEngine!!, factoryId)!!
            .createNativeAd(nativeAd, null)

    /**
     * The cast fails if the background is any other drawable, and color!! fails if the drawable
     * was given no solid colour.
     */
    private fun fill(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    /**
     * layout is the value the factory must leave in the view's tag; adTextColor covers headline
     * and body, badgeTextColor covers badge and button text.
     */
    private fun assertBuildsAd(
        factoryId: String,
        layout: String,
        adTextColor: Int,
        badgeTextColor: Int,
        badgeFill: Int,
        buttonFill: Int,
    ) {
        // Every asset is present, so every asset view is expected to be visible and filled.
        val nativeAd = NativeAd("Quiet rooms", "Measure noise", "Install", NativeAd.Image(icon), media)
        val adView = createNativeAd(factoryId, nativeAd)
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val button = adView.findViewById<Button>(R.id.ad_call_to_action)
        val badge = adView.findViewById<TextView>(R.id.ad_badge_text)
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)

        // The tag shows which layout was inflated, since the layouts share the same view ids.
        assertEquals(layout, adView.tag)
        assertEquals("Quiet rooms", headline.text.toString())
        assertEquals("Measure noise", body.text.toString())
        assertEquals("Install", button.text.toString())
        assertEquals(View.VISIBLE, body.visibility)
        assertEquals(View.VISIBLE, button.visibility)
        // assertSame checks that the very objects handed in reach the views and the NativeAdView's
        // asset slots.
        assertSame(media, mediaView.mediaContent)
        assertSame(mediaView, adView.mediaView)
        assertSame(headline, adView.headlineView)
        assertSame(body, adView.bodyView)
        assertSame(button, adView.callToActionView)
        // Also holds for a layout without an icon view: findViewById gives null, so the factory
        // must leave iconView null, and the drawable check below is skipped.
        assertSame(iconView, adView.iconView)
        if (iconView != null) {
            assertSame(icon, iconView.drawable)
            assertEquals(View.VISIBLE, iconView.visibility)
        }
        assertSame(nativeAd, adView.nativeAd)

        assertEquals(adTextColor, headline.currentTextColor)
        assertEquals(adTextColor, body.currentTextColor)
        assertEquals(badgeTextColor, badge.currentTextColor)
        assertEquals(badgeTextColor, button.currentTextColor)
        assertEquals(badgeFill, fill(badge))
        assertEquals(buttonFill, fill(button))
        // Only checks that the container has some background, not which one.
        assertNotNull(adView.findViewById<View>(R.id.native_ad_container).background)
    }

    /**
     * Dark factories expect white ad text and purple badge and button text; the two dark tests
     * differ only in layout.
     */
    @Test
    fun darkCommon() =
        assertBuildsAd("darkCommon", "common_native_ad", Color.WHITE, purple, 0xFFFFD54F.toInt(), 0xFFE0D7FF.toInt())

    @Test
    fun darkNew() =
        assertBuildsAd("darkNew", "new_native_ad", Color.WHITE, purple, 0xFFFFD54F.toInt(), 0xFFE0D7FF.toInt())

    /**
     * Light factories swap those text colours and use other fills; lightCommon, lightFull and
     * lightNew differ only in layout.
     */
    @Test
    fun lightCommon() =
        assertBuildsAd("lightCommon", "common_native_ad", purple, Color.WHITE, 0xFF8E24AA.toInt(), purple)

    @Test
    fun lightFull() =
        assertBuildsAd("lightFull", "common_native_ad_full", purple, Color.WHITE, 0xFF8E24AA.toInt(), purple)

    @Test
    fun lightNew() =
        assertBuildsAd("lightNew", "new_native_ad", purple, Color.WHITE, 0xFF8E24AA.toInt(), purple)

    @Test
    fun missingAssetsHideTheirViews() {
        // With no body, call to action or icon, body and button must become INVISIBLE, keeping
        // their space, while the icon view must be GONE.
        for (factoryId in listOf("darkCommon", "darkNew", "lightCommon", "lightFull", "lightNew")) {
            val adView = createNativeAd(factoryId, NativeAd("Quiet rooms", null, null, null, media))
            assertEquals(View.INVISIBLE, adView.findViewById<View>(R.id.ad_body).visibility)
            assertEquals(View.INVISIBLE, adView.findViewById<View>(R.id.ad_call_to_action).visibility)
            // The ?.let skips layouts that have no icon view.
            adView.findViewById<View>(R.id.ad_app_icon)?.let { assertEquals(View.GONE, it.visibility) }
        }
    }
}
