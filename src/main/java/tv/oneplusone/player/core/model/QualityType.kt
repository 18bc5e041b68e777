/*
 * Tags a quality option as a track by index, a file, or undefined.
 */
package tv.oneplusone.player.core.model

sealed class QualityType {
    data class Track(var trackIndex: Int = 0) : QualityType()

    data object File: QualityType()
    data object UndefindQualityType : QualityType()
}
