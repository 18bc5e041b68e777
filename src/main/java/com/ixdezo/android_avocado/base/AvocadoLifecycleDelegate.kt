/*
 * Bridges an Android lifecycle to a stream of auth states and forwards each new state to an
 * AuthChangeListener. On ON_CREATE it subscribes to AuthProvider.observeAuthState() on the
 * computation scheduler, and on ON_DESTROY it disposes that subscription. The stored currentState
 * survives resubscription, so a state equal to the last one delivered is never forwarded again.
 */
package com.ixdezo.android_avocado.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.android.core.extensions.safeDispose
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import kotlin.reflect.KProperty

class AvocadoLifecycleDelegate(
    private val listener: AuthChangeListener,
    val authRepository: AuthProvider,
    private val profileRepository: ProfileRepository? = null
) : LifecycleEventObserver {
    private var disposable: Disposable? = null
    private var currentState: AuthState? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreateEvent()
            Lifecycle.Event.ON_DESTROY -> dispose()
            else -> Unit
        }
    }

    /**
     * Lets the delegate back a property declared with "by", so reading that property returns this
     * same instance.
     */
    operator fun getValue(kClass: Any, property: KProperty<*>): AvocadoLifecycleDelegate = this

    // Notifies the listener only when the auth state actually changes
    private fun updateState(authState: AuthState) {
        // This check adds to distinctUntilChanged because currentState outlives one subscription:
        // after a destroy and create, a repeated first emission equal to the old state is dropped.
        if (currentState != authState) {
            currentState = authState
            listener.onAuthStateChanged(authState)
        }
    }

    fun onCreateEvent() {
        // The disposable is kept so that ON_DESTROY, through dispose(), can end the subscription.
        disposable = authRepository.observeAuthState()
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .subscribe({
                updateState(it)
            }, {
                // Errors are only logged. The subscription then ends, and no further states arrive
                // until onCreateEvent runs again.
                Timber.d(it)
            })
    }

    fun dispose() = disposable.safeDispose()
}
