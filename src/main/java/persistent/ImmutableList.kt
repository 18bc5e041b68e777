/*
 * Defines a read-only list type whose default subList returns a view rather than a copy. SubList
 * reads through to the source by adding its offset to each index. A sub-list taken from a view is
 * anchored on the same source, so views never nest.
 */
package persistent

import app.util.collect.Preconditions

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = SubList(this, fromIndex, toIndex)

    private class SubList<E>(
        private val source: ImmutableList<E>,
        private val offset: Int,
        private val end: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        private var count = end - offset

        init {
            // The range is checked against the source size before any element is read.
            Preconditions.checkRangeIndexes(offset, end, source.size)
        }

        override val size: Int
            get() = count

        override fun get(index: Int): E {
            Preconditions.checkElementIndex(index, count)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            Preconditions.checkRangeIndexes(fromIndex, toIndex, count)
            // Example: a view with offset 2 handles subList(1, 3) by building SubList(source, 3,
            // 5).
            return SubList(source, fromIndex + offset, toIndex + offset)
        }
    }
}
