package epg.ui

import com.ixdezo.android.domain.repository.auth.AuthRepository

class EpgAuthGuard(
    private val authRepository: AuthRepository
) {
    interface AuthRequiredListener {
        fun onAuthorizationRequired()
    }

    /**
     * Holds at most one listener. A new one replaces it, and null detaches it.
     */
    private var listener: AuthRequiredListener? = null

    /**
     * Checks if the user is not authorized.
     * @return true if the user is unauthorized, false otherwise.
     */
    fun isUnauthorized(): Boolean = !authRepository.isAuthenticated()

    /**
     * Checks authorization and notifies listener if user is unauthorized.
     */
    fun checkAuthorization() {
        if (isUnauthorized()) {
            // With no listener set, an unauthorized check has no effect.
            listener?.onAuthorizationRequired()
        }
    }

    /**
     * Sets a [AuthRequiredListener] to be notified when authorization is required.
     * @param listener The listener to set.
     */
    fun setListener(listener: AuthRequiredListener?) {
        this.listener = listener
    }
}
