package com.ixdezo.android_avocado.helpers.extention

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.restoreChildStates(childViewStates: SparseArray<Parcelable>) {
    // States are matched by view id, so a child without an id restores nothing.
    children.forEach { view ->
        view.restoreHierarchyState(childViewStates)
    }
}

fun ViewGroup.saveChildStates(): SparseArray<Parcelable> {
    return SparseArray<Parcelable>()
        .apply {
            // All children share one array keyed by view id, and a later child with the same id
            // overwrites the earlier entry.
            children.forEach { view ->
                view.saveHierarchyState(this)
            }
        }
}
