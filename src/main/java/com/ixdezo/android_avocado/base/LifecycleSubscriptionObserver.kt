package com.ixdezo.android_avocado.base

import com.ixdezo.android.domain.auth.AuthProvider
import app.content.choice.Choice
import app.content.choice.ViewModelBindable
import app.user.profile.UserManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import extensions.safeDispose
import logging.Logger
import reactive.SubscriptionToken
import schedulers.SchedulerProvider
import kotlin.reflect.KProperty

/**
 * Forwards auth state changes to listener between ON_CREATE and ON_DESTROY of the observed owner.
 */
class LifecycleSubscriptionObserver(
    private val listener: ViewModelBindable,
    private val authRepository: AuthProvider,
    private val userManager: UserManager? = null
) : LifecycleEventObserver {

    private var subscription: SubscriptionToken? = null
    private var lastState : Choice? = null

    /**
     * Property delegate getter, so a field can be declared "by" this observer; it always returns
     * this same instance.
     */
    operator fun getValue(kClass: Any, property: KProperty<*>): LifecycleSubscriptionObserver {
        return this
    }

    private fun updateState(state: Choice) {
        // distinctUntilChanged resets with each new subscription, but lastState does not, so a
        // resubscribe never repeats the last state to listener.
        if (lastState != state) {
            lastState = state
            listener.onStateUpdated(state)
        }
    }

    fun subscribeToAuthState() {
        // An error is only logged and ends the stream; no more states arrive until
        // subscribeToAuthState runs again.
        subscription = authRepository.observeAuthState()
            .observeOn(SchedulerProvider.observeScheduler())
            .distinctUntilChanged()
            .subscribe(
                { state -> updateState(state) },
                { error -> Logger.error(error) }
            )
    }

    fun unsubscribe() {
        subscription.safeDispose()
    }



    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> subscribeToAuthState()
            Lifecycle.Event.ON_DESTROY -> unsubscribe()
            else -> {}
        }
    }
}
