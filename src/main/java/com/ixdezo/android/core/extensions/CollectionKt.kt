/*
 * Null-tolerant collection helpers: an emptiness check, a wholesale replace, and an insert that
 * falls back to appending.
 */
package com.ixdezo.android.core.extensions

fun Collection<*>?.isNullOrEmpty(): Boolean {
    return this == null || isEmpty()
}

fun <T> MutableCollection<T>?.replaceAllFrom(source: Collection<T>?) {
    // A null source leaves the target untouched rather than clearing it.
    source?.also {
        this?.apply {
            clear()
            addAll(source)
        }
    }
}

fun <T> MutableList<T>.insertAtOrAppend(index: Int, item: T) {
    // An index equal to or past the size appends, e.g. index 5 on a three-item list adds at the
    // end.
    if (this.size > index) {
        add(index, item)
    } else {
        add(item)
    }
}
