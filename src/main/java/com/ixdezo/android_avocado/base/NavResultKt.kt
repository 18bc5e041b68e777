package com.ixdezo.android_avocado.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Observes through viewLifecycleOwner, so delivery stops when the view is destroyed. The back
 * stack entry is looked up once, when observing starts.
 */
fun Fragment.observeFragmentResult(key: String, clearAfterRead: Boolean, onResult: (Any?) -> Unit) {
    val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
    savedStateHandle?.getLiveData<Any>(key)
        ?.observe(viewLifecycleOwner) { data ->
            onResult(data)
            if (clearAfterRead) {
                // Removing the key drops the stored value, so a later observer of the same key
                // does not receive it again.
                savedStateHandle?.remove<Any>(key)
            }
        }
}

/** observeFragmentResult with the value typed as the caller reads it. */
fun <T> Fragment.observeNavigationResult(key: String, clearAfterRead: Boolean, onResult: (T) -> Unit) =
    @Suppress("UNCHECKED_CAST")
    observeFragmentResult(key, clearAfterRead) { onResult(it as T) }

/**
 * Delivers, while owner is started, each result a screen opened from the current entry stores
 * under key (setNavResult); the value is removed once read, so it is delivered once.
 */
fun <T> NavController.observeNavigationResult(owner: LifecycleOwner, key: String, onResult: (T) -> Unit) {
    val savedStateHandle = currentBackStackEntry?.savedStateHandle ?: return
    savedStateHandle.getLiveData<T>(key).observe(owner) { value ->
        savedStateHandle.remove<T>(key)
        onResult(value)
    }
}

fun NavController.removeNavResultObservers(lifecycleOwner: LifecycleOwner, key: String) {
    currentBackStackEntry?.savedStateHandle
        ?.getLiveData<Any>(key)
        ?.removeObservers(lifecycleOwner)
}

fun Fragment.setNavResult(key: String, value: Any?, navigateUp: Boolean = false) {
    // The result goes into the previous entry, which becomes current after navigating up. With no
    // previous entry, nothing is stored.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)

    if (navigateUp) {
        findNavController().navigateUp()
    }
}
