/*
 * Checks for a session and reports it as true. A non-blank access token, or a check already
 * running, gives an answer at once. Otherwise the user is fetched from authRepository, and errors
 * are passed to Crashlytics. The sessionInProgress flag is set inside the fetch chain and cleared
 * in finishCheck, which is what stops overlapping calls from starting a second fetch.
 */
package com.ixdezo.android_avocado.feature.splash

import auth.AuthRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android.data.util.logger.LogSenderType
import ej.t
import logging.Logger2
import com.ixdezo.android.domain.auth.AuthHolder

class KeepSessionUseCase(
    private val authRepository: AuthRepository,
    private val authHolder: AuthHolder
) {
    /**
     * While true, checkSession returns true without calling fetchUser again. Only finishCheck sets
     * it back to false.
     */
    private var sessionInProgress = false

    fun checkSession(): t<Boolean> {
        Ek.a_2.a.a("Start check session")
        // Any token that is not empty or whitespace counts as a present session. No fetch is made
        // for it.
        return if (authHolder.getAccessToken().isNotBlank()) {
            t.F(true).q {
                Ek.a_2.a.a("Finish: Session is Present")
            }
        } else {
            if (sessionInProgress) {
                Ek.a_2.a.a("ignore request, process in progress")
                t.F(true)
            } else {
                authRepository.fetchUser()
                    .s(::handleCheckError)
                    .u { sessionInProgress = true }
                    .z { t.F(true) }
                    // A failed session request still lets the caller continue
                    .J { true }
                    .q(::finishCheck)
            }
        }
    }

    private fun handleCheckError(it: Throwable) {
        reportError(it)
    }

    /**
     * Clearing the flag first lets the next checkSession fetch again. The login event follows the
     * finish log.
     */
    private fun finishCheck() {
        sessionInProgress = false
        Ek.a_2.a.a("Finish: Session was requested")
        sendLoginEvent()
    }

    private fun sendLoginEvent() {
        Logger2.instance.withSender(LogSenderType.KIBANA)
            .info("LOGIN_EVENT")
    }

    /**
     * Recorded only. The error is not rethrown from here.
     */
    private fun reportError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
