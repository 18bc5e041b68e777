/*
 * Keeps distinct Long values in insertion order inside a LongArray, checking membership by linear
 * scan. Only the first size slots are live, and clear just resets size without wiping the array.
 * Removals shift later slots left by one, and get wraps a slot's value as a PointerId.
 */
package app.collections

import androidx.compose.ui.input.pointer.PointerId

class LongArraySet {
  private var size = 0
  private var values = LongArray(2)

  private fun grow(requiredSize: Int) = values.copyOf(requiredSize.coerceAtLeast(values.size * 2)).also { values = it }

  fun add(value: Long) =
     !contains(value).also { if (!it) { set(size, value) } }

  fun clear() {
    size = 0
  }

  fun contains(value: Long) = (0..<size).any{ values[it] == value }

  fun get(index: Int): PointerId = PointerId(values[index])

  fun getSize() = size

  fun isEmpty() = size == 0

  fun remove(value: Long) = (0..<size).find { value == values[it] }?.also { i ->
    (i..<size - 1).forEach {
      values[it] = values[it + 1]
    }
    size--
  } != null

  fun removeAt(index: Int) = (index < size).also {
    if (it) {
      (index..<size - 1).forEach {
      values[it] = values[it + 1]
    }
    size--
  } }

  fun set(index: Int, value: Long) {
    (if (index >= values.size) grow(index + 1) else values)[index] = value
    // Size grows only when writing at or past it; e.g. with size 2 and capacity 2, set(5, x) grows
    // capacity to 6 and makes size 6.
    size.takeIf { index >= it }?.let { size = index + 1 }
    }
}
