/*
 * Converts text sizes between sp and dp by piecewise-linear interpolation over two paired lookup
 * tables, and works in both directions by swapping which table is searched. The lookup uses binary
 * search, so each table must be sorted in ascending order. The math runs on the absolute value and
 * then reapplies the sign, so -15 converts to the negative of what 15 converts to.
 */
package fontscale

import kotlin.math.abs
import kotlin.math.sign

// Interpolates between the provided sp and dp values to convert font sizes in either direction.
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : ScaleConverter {

    init {
        // Equal, non-empty lengths make every index that interpolate reads valid in both arrays.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" }
    }

    override fun dpToSp(dp: Float): Float {
        return interpolate(dp, toDpValues, fromSpValues)
    }

    override fun spToDp(sp: Float): Float {
        return interpolate(sp, fromSpValues, toDpValues)
    }

    /**
     * Equality and hashCode use array contents, so two converters built from equal tables are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }

    companion object {

        private fun interpolate(
            value: Float,
            initialArray: FloatArray,
            resultArray: FloatArray
        ): Float {
            val absValue = abs(value)
            val sign = sign(value)
            // binarySearch returns the index on an exact hit and -(insertionPoint + 1) otherwise.
            val index = initialArray.binarySearch(absValue)
            return sign * if (index >= 0) {
                resultArray[index]
            } else {
                val insertionPoint = -(index + 1)

                // Beyond the last entry the conversion extrapolates through the origin; for
                // example, a last pair of 100→200 gives 150→300, and a last entry of 0 returns 0
                // directly.
                if (insertionPoint - 1 >= initialArray.size - 1) {
                    // Past the last entry: scale linearly by the last known ratio.
                    val lastInitial = initialArray[initialArray.size - 1].takeIf { it != 0f } ?: return 0f
                    val slope = resultArray[resultArray.size - 1] / lastInitial
                    slope * absValue
                } else {
                    // Below the first entry, interpolation starts from the point (0, 0).
                    val (prev, nextSp, prevDp, nextDp) = if (insertionPoint - 1 == -1) {
                        arrayOf(0f, initialArray[0], 0f, resultArray[0])
                    } else {
                        arrayOf(
                            initialArray[insertionPoint - 1],
                            initialArray[insertionPoint],
                            resultArray[insertionPoint - 1],
                            resultArray[insertionPoint]
                        )
                    }
                    // Example: between 10→20 and 20→30, the value 15 gives 20 + 0.5 × 10 = 25.
                    prevDp + ((absValue - prev) / (nextSp - prev) * (nextDp - prevDp))
                }
            }
        }
    }
}
