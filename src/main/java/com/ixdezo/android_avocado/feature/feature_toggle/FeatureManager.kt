/*
 * Keeps a stored free-access flag in step with the server and reports whether free access applies.
 * At construction it subscribes to auth state changes, and each emission calls
 * updateFeatureToggles. That call does nothing without a user id; otherwise it fetches
 * availability on the io scheduler and stores the result on the main thread. isFreeAccessEnabled
 * combines the stored flag with the current login state.
 */
package com.ixdezo.android_avocado.feature.feature_toggle

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.network.FreePlayApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class FeatureManager(
    private val prefs: FeatureTogglePrefs,
    private val api: FreePlayApi,
    private val authHolder: AuthHolder
) : FreeAccessFeatureProvider {

    init {
        // Refresh free access flag on every auth state change
        authHolder.observeAuthState()
            .subscribe { updateFeatureToggles() }
    }

    private fun hasSession(): Boolean {
        // A null or blank user id counts as no session, so no request is made.
        return !authHolder.getUserId().isNullOrBlank()
    }

    override fun updateFeatureToggles() {
        if (!hasSession()) {
            Timber.tag("ANON_ACCESS").d("Didn't executed updateFeatureToggles, wait on session")
            return
        }
        api.requestFreePlayAvailability()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAvailable ->
                if (isAvailable) {
                    Timber.tag("ANON_ACCESS").w("Free access enabled")
                } else {
                    Timber.tag("ANON_ACCESS").d("Free access status = $isAvailable")
                }
                // Both true and false are stored; on the error path nothing is written, so the
                // last stored value stays in effect.
                prefs.setFreeAccessFlag(isAvailable)
            }, { throwable ->
                Timber.tag("ANON_ACCESS").w("Failed to fetch free access feature toggle with error: $throwable")
            })
    }

    override fun isFreeAccessEnabled(): Boolean {
        // Comparing with true treats a null flag as off; a stored true still yields false while
        // the user is logged in.
        return prefs.getFreeAccessFlag() == true && !authHolder.isLoggedIn()
    }

    companion object
}
