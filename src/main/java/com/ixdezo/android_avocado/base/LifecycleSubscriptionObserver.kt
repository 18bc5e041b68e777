/*
 * Ties an auth-state subscription to a lifecycle: ON_CREATE subscribes to AuthProvider's stream on
 * the main thread and ON_DESTROY disposes it. Each state that differs from the last one delivered
 * is passed to the AuthChangeListener. An error is logged with Timber and ends the subscription.
 */
package com.ixdezo.android_avocado.base

import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.auth.AuthState
import app.user.profile.UserManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.android.core.extensions.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty
import timber.log.Timber

class LifecycleSubscriptionObserver(
    private val listener: AuthChangeListener,
    private val authRepository: AuthProvider,
    private val userManager: UserManager? = null
) : LifecycleEventObserver {

    private var subscription: Disposable? = null
    private var lastState : AuthState? = null

    /**
     * This lets the observer be used as a `by` delegate; it returns the same instance for every
     * property.
     */
    operator fun getValue(kClass: Any, property: KProperty<*>): LifecycleSubscriptionObserver {
        return this
    }

    private fun updateState(state: AuthState) {
        // lastState survives unsubscribe. After a new subscription, a repeat of the last delivered
        // state is still filtered out here, even though distinctUntilChanged starts fresh with
        // each subscription.
        if (lastState != state) {
            lastState = state
            listener.onAuthStateChanged(state)
        }
    }

    fun subscribeToAuthState() {
        subscription = authRepository.observeAuthState()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { state -> updateState(state) },
                { error -> Timber.e(error) }
            )
    }

    fun unsubscribe() {
        subscription.safeDispose()
    }



    /**
     * Only create and destroy are handled; every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> subscribeToAuthState()
            Lifecycle.Event.ON_DESTROY -> unsubscribe()
            else -> {}
        }
    }
}
