package app.profile.model

import com.ixdezo.android.domain.model.login.User

/**
 * Account rules on a signed-in user. Its status is the server's registration status by name, and
 * "Active" is the state of a paying account, as the purchase button resolvers read it.
 */
object UserAccessUtils {
    private const val USER_STATE_ACTIVE = "Active"

    /** A signed-in user whose account is not blocked. */
    fun hasAccess(user: User?): Boolean = user != null && !user.isUserBlocked

    /** No user, or a blocked account. */
    fun isRestricted(user: User?): Boolean = !hasAccess(user)

    /** Any account but an active one that is not blocked. */
    fun needsSubscription(user: User): Boolean = isRestricted(user) || user.status != USER_STATE_ACTIVE
}

/** An admin (the account owner); a null isAdmin counts as not admin. */
fun User.isAdminUser(): Boolean = isAdmin == true
