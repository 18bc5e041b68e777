/*
 * Navigates from search to the cast-and-crew destination for a crew id after a short wait, logging
 * navigation failures.
 */
package com.ixdezo.android_avocado.feature.main

import com.ixdezo.android_avocado.feature.search.SearchDirections
import kotlinx.coroutines.delay
import logging.Logger

internal suspend fun MainActivity.navigateToActorPage(crewId: String) {
    // Cancellation during this wait propagates, because the delay sits outside the try.
    delay(100)
    try {
        val action = SearchDirections.actionToCastAndCrew(crewId)
        // A null navController skips navigation without error.
        navController?.navigate(action)
    } catch (t: Throwable) {
        Logger.e(t, "Navigation cannot be performed due to:")
    }
}
