/*
 * Declares the engine that other components query for the ExoPlayer, track selector, view, API and
 * shared state and event channels. ListenerMux reads exoPlayer and playbackState from it.
 * loadPlayableInfo takes an ExoPlayableInfo to load.
 */
package tv.oneplusone.player.core.refactor

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView

import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.refactor.event.Event
import tv.oneplusone.player.core.refactor.event.EventEmitter

interface PlayerEngine {
    /**
     * May be null; ListenerMux then treats the player as not playing and emits no StreamInfo.
     */
    val exoPlayer: ExoPlayer?
    val trackSelector: DefaultTrackSelector?
    val stateDispatcher: PlayerStateDispatcher
    val eventEmitter: EventEmitter<Event>
    val playerView: StyledPlayerView?
    val playerApi: PlayerApi?
    var playableInfo: ExoPlayableInfo?
    val playbackState: Int
    /**
     * Loads the playable info into the player
     * @param exoPlayableInfo ExoPlayableInfo to load into the player
     */
    fun loadPlayableInfo(exoPlayableInfo: ExoPlayableInfo)
}
