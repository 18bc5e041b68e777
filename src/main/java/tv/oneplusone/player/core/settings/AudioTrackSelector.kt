/*
 * Contract for switching the audio track by id at a position in seconds, and for reading the
 * current id.
 */
package tv.oneplusone.player.core.settings

interface AudioTrackSelector {

    fun selectAudioTrack(newAudioTrackId: String, lastPositionSec: Int)


    fun getAudioTrackId() : String

    companion object
}
