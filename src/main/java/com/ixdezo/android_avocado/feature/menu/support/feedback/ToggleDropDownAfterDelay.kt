package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Small delay to toggle dropdown open state
 * @param expanded MutableState boolean that indicates whether the dropdown is being expanded or not
 */
internal suspend fun toggleDropDownAfterDelay(expanded: MutableState<Boolean>) {
    // Waits 100 ms, then flips the state; cancelling the coroutine during the wait leaves it
    // unchanged.
    delay(100)
    expanded.value = !expanded.value
}
