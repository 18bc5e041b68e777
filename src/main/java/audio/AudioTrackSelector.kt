package audio

/**
 * A player screen's view model as the audio track choice reaches it: the new track with the
 * position to resume from, and the playback session the choice belongs to.
 */
interface AudioTrackSelector {
    fun onAudioTrackChanged(newAudioTrackId: String, lastPositionSec: Int)

    fun getSessionId(): String
}
