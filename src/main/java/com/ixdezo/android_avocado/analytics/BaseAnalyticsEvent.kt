/*
 * Base for analytics events that gives subclasses shared parameter lists built from the auth
 * holder and profile manager, plus a UTC timestamp and small label helpers. The three builders
 * nest: each repeats the previous list's pairs and adds one more. User params give three pairs,
 * subscriber params four and profile params five. Every builder reads auth state, timestamp and
 * profile type at call time, so values reflect the moment the event is built.
 */
package com.ixdezo.android_avocado.analytics

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.getProfileTypeName
import app.analytics4.getConnectionType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class BaseAnalyticsEvent(
    protected val authProvider: AuthHolder,
    protected val profileManager: UserProfileTypeConfigurationManager,
) {
    /** The manager's current profile type, under the name the builders here and in the subclasses read it by. */
    protected val UserProfileTypeConfigurationManager.currentProfileType: UserProfileType
        get() = getCurrentProfileType()

    /**
     * Built fresh on every read, so no SimpleDateFormat instance, which is not thread-safe, is
     * ever shared. The trailing Z is a quoted literal, which matches the output only because the
     * zone is forced to UTC.
     */
    protected val currentTimestamp: String
        get() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault(),
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis()))

    protected fun buildUserParams(): List<Pair<String, String>> {
        val userType = authProvider.getConnectionType("null")
        return mutableListOf(
            "user" to authorizationState(authProvider.isAuthenticated()),
            "user_type" to userType,
            "timestamp" to currentTimestamp,
        )
    }

    protected fun buildSubscriberParams(): List<Pair<String, String>> {
        val userType = authProvider.getConnectionType("null")
        return mutableListOf(
            "user" to authorizationState(authProvider.isAuthenticated()),
            "user_type" to userType,
            "timestamp" to currentTimestamp,
            "subscriberID" to authProvider.subscriberId,
        )
    }

    /**
     * Adds profileType to the subscriber pairs, taken from the name of the manager's current
     * profile type.
     */
    protected fun buildProfileParams(): List<Pair<String, String>> {
        val userType = authProvider.getConnectionType("null")
        return mutableListOf(
            "user" to authorizationState(authProvider.isAuthenticated()),
            "user_type" to userType,
            "timestamp" to currentTimestamp,
            "subscriberID" to authProvider.subscriberId,
            "profileType" to profileManager.currentProfileType.getProfileTypeName(),
        )
    }

    protected fun authorizationState(authorized: Boolean): String =
        if (authorized) "authorized" else "not_authorized"

    /**
     * true maps to resume, false to play.
     */
    protected fun playActionName(newState: Boolean): String = if (newState) "resume" else "play"

    protected companion object {
        val languageCodes: List<String> = listOf("UA", "RU", "EN")
    }
}
