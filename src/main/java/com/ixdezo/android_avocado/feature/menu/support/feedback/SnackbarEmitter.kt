/*
 * Collects a Unit flow and shows one snackbar on the given host state for each emission; each emit
 * suspends while that snackbar is displayed.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEmitter(
    private val state: SnackbarHostState
) : FlowCollector<Unit> {
    suspend fun showSnackbar(value: Unit) {
        state.showSnackbar("")
    }

    override suspend fun emit(value: Unit) {
        showSnackbar(value)
    }
}
