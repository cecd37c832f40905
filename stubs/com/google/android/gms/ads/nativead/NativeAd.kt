// Stand-in for the Mobile Ads SDK's NativeAd, which can't be had here: a loaded ad's assets,
// from the values its caller gives instead of from an ad server.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

/**
 * Built straight from given assets, unlike the SDK's abstract NativeAd, which an AdLoader
 * delivers.
 */
class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val mediaContent: MediaContent?,
) {
    class Image(val drawable: Drawable?)
}
