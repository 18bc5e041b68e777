/*
 * Null-tolerant collection helpers.
 */
package app.ui.ext

fun <T> Collection<T>?.isNullOrEmpty(): Boolean {
    return this == null || isEmpty()
}

fun <T> MutableCollection<T>?.replaceAll(elements: Collection<T>?) {
    // A null source leaves the receiver unchanged instead of clearing it.
    if (elements != null) {
        this?.clear()
        this?.addAll(elements)
    }
}

fun <T> MutableList<T>.addAtIndex(index: Int, item: T) {
    // An index at or past size appends to the end, e.g. index 5 on size 3.
    if (this.size > index) {
        this.add(index, item)
    } else {
        this.add(item)
    }
}
