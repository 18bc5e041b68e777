/*
 * Removes every item decoration by removing index 0 once per decoration, since each removal shifts
 * the rest down.
 */
package com.ixdezo.android_avocado.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllItemDecorations() {
    for (index in 0 until itemDecorationCount) {
        removeItemDecorationAt(0)
    }
}
