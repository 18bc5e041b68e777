/*
 * Keeps authentication state in memory and publishes each change as an AuthStateEvent through a
 * BehaviorProcessor. The first access to the processor reads the active profile's access level,
 * adds it to the history and starts the processor with that event. Because pushAuthState reads the
 * processor before recording, the history is already seeded by then. The history holds at most two
 * entries and skips consecutive repeats. serverParams, profileManager and authStates must be set
 * before isLoggedIn or pushAuthState is used.
 */
package com.brimetec.data.local

import com.brimetec.domain.asset.SuggestionInMemoryStorage
import com.brimetec.domain.auth.AuthInMemoryStorage
import com.brimetec.domain.auth.AuthState
import com.brimetec.domain.auth.AuthStateEvent
import com.brimetec.domain.auth.SubscriberInMemoryStorage
import com.brimetec.domain.network.model.wildfire.serverinfo.ServerParams
import com.brimetec.domain.profile.ProfileInMemoryStorage
import com.brimetec.domain.subscription.SubscriptionInMemoryStorage

import io.reactivex.processors.BehaviorProcessor

import java.util.LinkedList

import javax.inject.Inject

class LocalStorage @Inject constructor() :
    SubscriberInMemoryStorage,
    SuggestionInMemoryStorage,
    SubscriptionInMemoryStorage,
    AuthInMemoryStorage,
    ProfileInMemoryStorage {

    private lateinit var serverParams: ServerParams
    private lateinit var profileManager: ProfileManager
    private lateinit var authStates: LinkedList<AuthState>
    private val eventProcessorLazy: Lazy<BehaviorProcessor<AuthStateEvent>> = lazy {
        val authState =
            AuthState(profileManager.getActiveProfile().getAccessLevel(serverParams.anonymousLogin))
        authStates.addLast(authState)
        BehaviorProcessor.createDefault(AuthStateEvent(authState, null))
    }
    private val eventProcessor get() = eventProcessorLazy.value

    override val isLoggedIn: Boolean
        get() {
            return profileManager.getActiveProfile().isForeign(serverParams.anonymousLogin)
        }

    /**
     * A state of 2 wipes the history so it holds only that entry. Any other value matching the
     * last entry's authState is dropped. Otherwise the value is appended, and the oldest entry is
     * evicted once two are held. Example: history [1, 3], push 4 gives [3, 4]; pushing 4 again
     * leaves [3, 4].
     */
    private fun recordAuthState(value: AuthState) {
        //Drop
        if (value.authState == 2) {
            authStates.clear()
            authStates.add(value)
            return
        }
        val last = authStates.peekLast()
        if (last != null && last.authState == value.authState) {
            //ignore
        } else {
            if (authStates.size < 2) {
                authStates.addLast(value)
            } else {
                authStates.removeFirst()
                authStates.addLast(value)
            }
        }
    }

    fun pushAuthState(value: Int) {
        val authState = AuthState(value)
        // Reading the processor first forces its lazy setup to seed the history. Recording first
        // would instead put the initial state after this value.
        val processor = eventProcessor
        recordAuthState(authState)
        processor.onNext(AuthStateEvent(authState, null))
    }
}
