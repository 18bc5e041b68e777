package com.ixdezo.android_avocado.service.topic

import com.ixdezo.android.domain.auth.AuthState

/**
 * Forwards each auth state to handler, which must be assigned before the first call or lateinit
 * access throws.
 */
internal class TopicHandlerPrepareAuth : (AuthState) -> Unit {
    lateinit var handler: TopicHandler

    override fun invoke(state: AuthState) {
        handler.onAuthStateChanged(state)
    }
}
