/*
 * Copies each key and value of a Bundle into a new map and wraps that map in a SavedStateHandle.
 */
package com.ixdezo.android_avocado.util

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

fun Bundle.toSavedStateHandle(): SavedStateHandle {
    val map = LinkedHashMap<String, Any?>()
    for (key in keySet()) {
        map[key] = get(key)
    }

    return SavedStateHandle(map)
}
