/*
 * Saves and restores each child's hierarchy state in one SparseArray keyed by view id.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach {
        // Each child takes back only the entries whose ids match views in its own hierarchy.
        it.restoreHierarchyState(childViewStates)
    }
}

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates = SparseArray<Parcelable>()
    children.forEach {
        it.saveHierarchyState(childViewStates)
    }
    return childViewStates
}
