package tv.oneplusone.player.core.model

/**
 * Where an audio track comes from: a rendition inside the stream (HLS or another media source),
 * or a separate file the play answer lists.
 */
enum class AudioTrackType {
    MEDIA_SOURCE,
    FILES,
    HLS
}
