/*
 * Describes one audio track; by default it has index 0, type MEDIA_SOURCE and is not selected.
 */
package tv.oneplusone.player.core.model

data class ExoAudioTrack(
    val index: Int = 0,
    val languageId: String,
    val name: String,
    val type: AudioTrackType = AudioTrackType.MEDIA_SOURCE,
    val isSelected: Boolean = false,
)
