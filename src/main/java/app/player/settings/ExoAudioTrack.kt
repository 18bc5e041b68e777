package app.player.settings

import tv.oneplusone.player.core.model.AudioTrackType

/**
 * Audio files can be either from:
 * * MEDIA_SOURCE type, from external audio items of the manifest
 * * EMBEDDED_SOURCE is actually the audio inside the video source
 */
data class ExoAudioTrack(
    val index: Int = 0,
    val languageId: String, //code: en, uk ...
    val name: String, //language name: English, Ukrainian...
    val type: AudioTrackType = AudioTrackType.MEDIA_SOURCE,
    val isSelected: Boolean = false
)
