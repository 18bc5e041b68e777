package session.api

import com.ixdezo.android.domain.model.login.User

/**
 * The session state as the auth and profile repositories tell it: what UserSessionStateImpl reads.
 */
interface UserSessionState : session.UserSessionState {
    val isAuthenticated: Boolean
    val isSessionValid: Boolean
    val currentUser: User?
    val findAdminUser: User?
    val isAdmin2: Boolean
    val isAdminBlocked: Boolean
    val isRestricted: Boolean
    val isLoggedOut: Boolean
    val needsSubscription: Boolean
    val hasNoPendingDestination: Boolean
    val isFreeAccessEnabled: Boolean
    val isNonOtpUser: Boolean
}
