/*
 * Mutable counter that add changes by signed deltas; as count is a var in a data class, its
 * equality and hash change with each update.
 */
package app.util.collect

data class DeltaCounter(var count: Int = 0) {
    fun add(delta: Int) {
        count += delta
    }
}
