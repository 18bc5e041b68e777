package com.ixdezo.android_avocado.util

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Converts a Bundle into a SavedStateHandle.
 * @receiver Bundle the bundle to convert
 * @return SavedStateHandle containing all key-value pairs from the Bundle.
 */
fun Bundle.toSavedStateHandle(): SavedStateHandle {
    // Copies top-level entries only. Nested Bundle values are stored as they are.
    return SavedStateHandle(keySet().associateWith { get(it) })
}
