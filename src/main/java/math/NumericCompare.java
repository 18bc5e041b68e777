package math;

public abstract class NumericCompare {
    public static int compareLongs(long j, long j2) {
        return Long.compare(j, j2);
    }

    /**
     * NaN counts as less than any long here, although compareDoubles puts NaN last.
     */
    public static int compareDoubleToLong(double d, long j) {
        if (Double.isNaN(d)) {
            return -1;
        }
        if (d < -9.223372036854776E18d) {
            return -1;
        }
        // Doubles at or beyond ±2^63 fall outside the long range.
        if (d >= 9.223372036854776E18d) {
            return 1;
        }
        int compareLongs = compareLongs((long) d, j);
        // Equal truncations fall back to doubles, so 3.5 versus 3 gives 1.
        return compareLongs != 0 ? compareLongs : compareDoubles(d, (double) j);
    }

    public static int compareDoubles(double d, double d2) {
        if (d < d2) {
            return -1;
        }
        if (d > d2) {
            return 1;
        }
        if (d == d2) {
            return 0;
        }
        // NaN is ordered after every other value.
        if (!Double.isNaN(d2)) {
            return -1;
        }
        if (!Double.isNaN(d)) {
            return 1;
        }
        return 0;
    }
}
