// Stand-in for the Mobile Ads SDK's MediaContent, which can't be had here: the video or image
// of a loaded native ad, handed on from NativeAd to MediaView.
package com.google.android.gms.ads

/**
 * Has no members, unlike the SDK's MediaContent interface.
 */
interface MediaContent
