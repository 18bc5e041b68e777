/*
 * Produces a Single that never emits false: it emits true at once when a non-blank user id is
 * already held, and otherwise after asking the auth repository to refresh the token. A refresh
 * failure is sent to Crashlytics and then turned into true, so callers cannot tell success from
 * failure. The in-progress flag is set when the refresh is subscribed and cleared when it ends, so
 * a call made during a running refresh returns true without starting another.
 */
package com.ixdezo.android_avocado.feature.splash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.repository.auth.AuthRepository
import io.reactivex.Single
import timber.log.Timber

class KeepActiveSessionUseCase(
    private val authRepository: AuthRepository,
    private val authHolder: AuthHolder
) {
    // Set while a session request is running so that parallel calls are ignored
    private var requestInProgress: Boolean = false

    fun execute(): Single<Boolean> {
        Timber.d("Start check session")
        // A blank id, whether empty or whitespace only, counts as no session, while any other id
        // skips the network call entirely.
        return if (authHolder.getUserId().isNotBlank()) {
            Single.just(true).doFinally { logSessionPresent() }
        } else {
            if (requestInProgress) {
                Timber.d("ignore request, process in progress")
                Single.just(true)
            } else {
                // doOnError sits before onErrorReturn so the real error is recorded before it is
                // swapped for true. doFinally runs on success, error or disposal, so the flag is
                // always cleared and LOGIN_EVENT is logged even after a failed refresh.
                return authRepository
                    .refreshToken()
                    .doOnError { recordException(it) }
                    .doOnSubscribe { requestInProgress = true }
                    .flatMap { Single.just(true) }
                    .onErrorReturn { true }
                    .doFinally { resetAfterExecute() }
            }
        }
    }

    private fun resetAfterExecute() {
        requestInProgress = false

        Timber.d("Finish: Session was requested")
        logLoginEvent()
    }

    private fun logLoginEvent() {
        Logger.withSender(LogSenderType.KIBANA).info("LOGIN_EVENT")
    }

    private fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    private fun logSessionPresent() {
        Timber.d("Finish: Session is Present")
    }
}
