/*
 * Holds four optional corner values compared by value. Two instances are equal when every corner
 * matches, and null equals only null.
 */
package app.textlayout

import androidx.compose.ui.text.v_2

class FourCorners(
    val topStart: v_2? = null,
    val topEnd: v_2? = null,
    val bottomStart: v_2? = null,
    val bottomEnd: v_2? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FourCorners) return false

        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        if (bottomStart != other.bottomStart) return false
        if (bottomEnd != other.bottomEnd) return false

        return true
    }

    /**
     * Combines the corners in the same order as equals, using multiplier 31. A null corner
     * contributes 0, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = topStart?.hashCode() ?: 0
        result = 31 * result + (topEnd?.hashCode() ?: 0)
        result = 31 * result + (bottomStart?.hashCode() ?: 0)
        result = 31 * result + (bottomEnd?.hashCode() ?: 0)
        return result
    }
}
