/*
 * Three-way comparisons of longs, of doubles, and of a double against a long, the last reusing the
 * other two.
 */
package math;

public abstract class NumericCompare {
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareDoubleToLong(double a, long b) {
        if (Double.isNaN(a)) {
            return -1;
        }
        // Doubles beyond the long range (±2^63) are settled here, before the cast could clamp
        // them.
        if (a < -9.223372036854776E18d) {
            return -1;
        }
        if (a >= 9.223372036854776E18d) {
            return 1;
        }
        // Truncation toward zero can tie; then doubles decide, e.g. 2.5 vs 2: 2 == 2, then 2.5 >
        // 2.0 gives 1.
        int compareLongs = compareLongs((long) a, b);
        return compareLongs != 0 ? compareLongs : compareDoubles(a, (double) b);
    }

    public static int compareDoubles(double a, double b) {
        if (a < b) {
            return -1;
        }
        if (a > b) {
            return 1;
        }
        if (a == b) {
            return 0;
        }
        // NaN is ordered after every other value.
        if (!Double.isNaN(b)) {
            return 1;
        }
        if (!Double.isNaN(a)) {
            return -1;
        }
        return 0;
    }
}
