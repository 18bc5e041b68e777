/*
 * Inline helpers that tell a Segment apart from the closed marker returned by
 * ClosedSegmentMarker.marker().
 */
package coroutines.internal

abstract class SegmentUtils {
    companion object {
        @Suppress("NOTHING_TO_INLINE")
        inline fun identity(value: Any?): Any? {
            return value
        }

        inline fun asSegment(value: Any?): Segment {
            // Reference equality means only that marker instance counts as closed; other
            // non-Segment values fail the cast with ClassCastException.
            if (value === ClosedSegmentMarker.marker()) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as Segment
        }

        inline fun isClosed(value: Any?): Boolean {
            return value === ClosedSegmentMarker.marker()
        }
    }
}
