/*
 * Maps a pixel width to a quality label. The ranges are contiguous, so each Int falls in exactly
 * one entry: for example, 1920 gives FULL_HD_1080, and any negative width gives AUTO.
 */
package tv.oneplusone.player.core.model

enum class VideoResolution(private val title: String, val widthRange: IntRange) {
    AUTO("Auto", Int.MIN_VALUE..-1),
    SD_480("SD 480", 0..719),
    SQH_576("SQH 576", 720..1024),
    HD_720("HD 720", 1025..1280),
    FULL_HD_1080("Full HD 1080", 1281..1920),
    HIGH_4K("4K", 1921..Int.MAX_VALUE);

    companion object {
        fun fromWidth(width: Int): VideoResolution {
            entries.forEach { value ->
                if (width in value.widthRange) {
                    return value
                }
            }
            return AUTO
        }
    }
}
