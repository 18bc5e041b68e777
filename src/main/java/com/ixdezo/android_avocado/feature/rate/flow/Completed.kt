/*
 * Terminal rate flow built with -1 for every counter and threshold.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import com.ixdezo.android.domain.preference.RatePreference

class Completed : RateFlow(
    laterCount = -1,
    timeThreshold = -1,
    prevMajorVer = -1,
) {

    /**
     * Always reports false and ignores completion and actions, so this flow never writes
     * preferences.
     */
    override val isCompleted get() = false

    override fun complete(prefs: RatePreference) = Unit

    override fun handleAction(prefs: RatePreference, action: Action) = Unit
}
