package session

import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

/**
 * The session of the signed-in user: who it is and whether they hold a subscription.
 */
interface UserSessionState {
    fun getUser(): User?
    fun isSubscriber(): Boolean

    /** Whether a user is signed in. */
    fun isSessionActive(): Boolean = getUser() != null

    fun isLoggedIn(): Boolean = isSessionActive()
    fun isAuthorized(): Boolean = isLoggedIn()
    fun isActive(): Boolean = isSessionActive()
    fun currentUser(): User? = getUser()

    /** A guest is anyone not signed in. */
    fun isGuestSession(): Boolean = !isLoggedIn()
    fun isGuest(): Boolean = isGuestSession()

    fun isKidsProfile(): Boolean = getUser()?.userType == UserType.KIDS
    fun isChildProfile(): Boolean = isKidsProfile()
    fun isAdultProfile(): Boolean = getUser()?.userType == UserType.ADULT
    fun isAdminProfile(): Boolean = getUser()?.isAdmin == true

    /** Signed in by a one-time code to a mobile number (OTP), or else over the fixed line (FTTB). */
    fun isOtpUser(): Boolean = getUser()?.isOtpAuth == true
    fun isFttbUser(): Boolean = getUser()?.isOtpAuth == false

    fun hasSubscription(): Boolean = isSubscriber()
    fun isSubscribed(): Boolean = isSubscriber()

    /** A promo is offered to a signed-in user whose account is not active (not paying). */
    fun isPromoAvailable(): Boolean = isLoggedIn() && !isSubscriber()

    /** The profile may take a promo: not a kids profile, and the account is not blocked. */
    fun isPromoAllowed(): Boolean = !isKidsProfile() && !isBlocked()

    /** The signed-in account has had its age verified. */
    fun isVerified(): Boolean = !getUser()?.verifiedAge.isNullOrEmpty()

    /** A profile has been chosen for this session, so no profile choice is pending. */
    fun isProfileSessionSaved(): Boolean

    /** The signed-in account is blocked. */
    fun isBlocked(): Boolean = getUser()?.isUserBlocked == true
}
