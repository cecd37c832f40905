// Stand-in for the Mobile Ads SDK's MediaView, which can't be had here: a FrameLayout that keeps
// the media content given to it instead of playing it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
        private set

    /**
     * Only stores the content, where the SDK's MediaView also shows it.
     */
    fun setMediaContent(mediaContent: MediaContent?) {
        this.mediaContent = mediaContent
    }
}
