package com.ixdezo.android_avocado.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Returns the view type, not an id; any exception, such as a bad position, yields defaultValue.
 */
fun RecyclerView.Adapter<*>.getItemIdOrDefault(position: Int, defaultValue: Int): Int =
    runCatching { getItemViewType(position) }.getOrDefault(defaultValue)

/**
 * Extension function to clear all at once item in given RecyclerView
 */
fun RecyclerView.clearItemDecorations() {
    // Always removes index 0 because later indices shift down after each removal.
    repeat(itemDecorationCount) { removeItemDecorationAt(0) }
}
