/*
 * Poster-controller base that adds shared trailer playback state: a weakly held ExoPlayer, the
 * trailer duration, and the selected poster id, which starts as "-1".
 */
package com.ixdezo.android_avocado.feature.contentarea.group

import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.ExoPlayer
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent

abstract class AbstractTrailersContentGroupPosterController(reference: WeakReference<MutableLiveData<ActionEvent>>?) :
    AbstractContentAreaPosterController(reference) {
    var mediaPlayer: WeakReference<ExoPlayer>? = null
    var trailerDuration: Long = 0L
    var selectedPosterId: String = "-1"
}
