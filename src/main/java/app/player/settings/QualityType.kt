/*
 * Closed set of two quality kinds; each replaces the data object's generated toString with a fixed
 * label.
 */
package app.player.settings

sealed class QualityType {
    data object FileQuality : QualityType() {
        override fun toString(): String {
            return "File"
        }
    }

    data object UndefinedQualityType : QualityType() {
        override fun toString(): String {
            return "UndefindQualityType"
        }
    }
}
