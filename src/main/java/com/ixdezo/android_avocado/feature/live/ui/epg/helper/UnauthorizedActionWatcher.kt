/*
 * isUnauthorized asks AuthRepository on every read; notifyIfUnauthorized calls the one listener
 * only when not logged in and a listener is set.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.helper

import com.ixdezo.android.domain.repository.auth.AuthRepository

class UnauthorizedActionWatcher(
    private val authRepository: AuthRepository
) {
    val isUnauthorized: Boolean
        get() = !authRepository.isLoggedIn()

    var listener: UnauthorizedActionListener? = null

    fun notifyIfUnauthorized() {
        if (isUnauthorized) listener?.onUnauthorizedAction()
    }

    fun interface UnauthorizedActionListener {
        fun onUnauthorizedAction()
    }
}
