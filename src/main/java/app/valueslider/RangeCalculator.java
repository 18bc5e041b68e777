/*
 * Strategies that turn a total and a range width into a (start, end) pair of floats. Each
 * implementation places a window that is range/2 wide in a different spot. CenteredRange keeps no
 * state and is shared through INSTANCE; the other two each hold one int fixed at construction. The
 * subtraction and addition are done in int before conversion to float.
 */
package app.valueslider;

import kotlin.Pair;

import kotlin.TuplesKt;

public interface RangeCalculator {
    Pair<Float, Float> computeRange(int total, int range);

    public static final class CenteredRange implements RangeCalculator {
        public static final CenteredRange INSTANCE = new CenteredRange();

        private CenteredRange() {
        }

        @Override // app.valueslider.RangeCalculator
        public Pair<Float, Float> computeRange(int count, int range) {
            // Centred on count/2: count 10 and range 4 give (3.0, 7.0).
            return TuplesKt.to(Float.valueOf(((float) (count - range)) / 2.0f), Float.valueOf(((float) (count + range)) / 2.0f));
        }
    }

    public static final class EndAnchoredRange implements RangeCalculator {
        private final int anchor;

        public EndAnchoredRange(int anchor) {
            this.anchor = anchor;
        }

        @Override // app.valueslider.RangeCalculator
        public Pair<Float, Float> computeRange(int total, int range) {
            // Measured back from total: total 10, anchor 4 and range 2 give (10-3, 10-1) = (7.0,
            // 9.0).
            return TuplesKt.to(Float.valueOf(((float) total) - (((float) (this.anchor + range)) / 2.0f)), Float.valueOf(((float) total) - (((float) (this.anchor - range)) / 2.0f)));
        }
    }

    public static final class OffsetRange implements RangeCalculator {
        private final int offset;

        public OffsetRange(int offset) {
            this.offset = offset;
        }

        @Override // app.valueslider.RangeCalculator
        public Pair<Float, Float> computeRange(int total, int range) {
            // Ignores total and centres on offset/2: offset 6 and range 2 give (2.0, 4.0).
            return TuplesKt.to(Float.valueOf((((float) (this.offset - range)) / 2.0f) + 0.0f), Float.valueOf((((float) (this.offset + range)) / 2.0f) + 0.0f));
        }
    }
}
