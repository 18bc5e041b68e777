package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.preference.UserPreference

class UserPrefs(userPrefs: SharedPreferences) : UserPreference {
    private val prefs = userPrefs

    // A stored user exists only while both the session id and the user id are present
    override fun getUser(): User? {
        val sessionId = prefs.getString(PREF_KEY_SESSION_ID, null)
        val userId = prefs.getString(PREF_USER_ID, null)
        val isOtpAuthUser = prefs.getBoolean(PREF_KEY_USER_IS_OTP, false)
        return if (sessionId != null && userId != null) {
            // Every other key is optional. Missing strings read as null, missing flags as
            // false, and the account and profile ids as empty strings.
            User(
                avatar = prefs.getString(PREF_KEY_USER_AVATAR, null),
                firstName = prefs.getString(PREF_KEY_USER_FIRST_NAME, null),
                lastName = prefs.getString(PREF_KEY_USER_LAST_NAME, null),
                email = prefs.getString(PREF_KEY_USER_EMAIL, null),
                id = userId,
                sessionId = sessionId,
                nickname = prefs.getString(PREF_KEY_USER_NICKNAME, null),
                isAdmin = prefs.getBoolean(PREF_KEY_IS_ADMIN, false),
                isOtpAuth = isOtpAuthUser,
                isPinCodeEntered = prefs.getBoolean(PREF_KEY_IS_PIN_CODE_ENTERED, false),
                gender = parseGender(prefs.getString(PREF_KEY_GENDER, null)),
                birthDate = prefs.getString(PREF_KEY_BIRTH_DATE, null),
                userType = parseUserType(prefs.getString(PREF_KEY_USER_TYPE, null)),
                accountId = prefs.getString(PREF_KEY_USER_ACCOUNT_ID, "").orEmpty(),
                hasPassword = prefs.getBoolean(PREF_KEY_HAS_PASSWORD, false),
                profileUid = prefs.getString(PREF_KEY_PROFILE_UID, null).orEmpty(),
                isUserBlocked = prefs.getBoolean(PREF_KEY_IS_USER_BLOCKED, false)
            )
        } else {
            null
        }
    }

    override fun setUser(user: User) {
        prefs.putOrRemove(PREF_KEY_PROFILE_UID, user.profileUid)
        // isOnboardingShown reads this key, so it returns true once any user is stored, until
        // clear removes it.
        prefs.putOrRemove(PREF_KEY_IS_AUTHENTICATED, true)
        prefs.putOrRemove(PREF_KEY_SESSION_ID, user.sessionId)
        prefs.putOrRemove(PREF_USER_ID, user.id)
        prefs.putOrRemove(PREF_KEY_USER_EMAIL, user.email)
        prefs.putOrRemove(PREF_KEY_USER_AVATAR, user.avatar)
        prefs.putOrRemove(PREF_KEY_USER_NICKNAME, user.nickname)
        prefs.putOrRemove(PREF_KEY_USER_FIRST_NAME, user.firstName)
        prefs.putOrRemove(PREF_KEY_USER_LAST_NAME, user.lastName)
        prefs.putOrRemove(PREF_KEY_IS_ADMIN, user.isAdmin)
        prefs.putOrRemove(PREF_KEY_USER_IS_OTP, user.isOtpAuth)
        prefs.putOrRemove(PREF_KEY_IS_PIN_CODE_ENTERED, user.isPinCodeEntered)
        prefs.putOrRemove(PREF_KEY_BIRTH_DATE, user.birthDate)
        // Enums are stored by constant name so parseGender and parseUserType can rebuild them with
        // valueOf. Renaming a Gender or UserType constant makes values stored earlier unreadable.
        prefs.putOrRemove(PREF_KEY_GENDER, user.gender?.name)
        prefs.putOrRemove(PREF_KEY_USER_TYPE, user.userType.name)
        prefs.putOrRemove(PREF_KEY_USER_ACCOUNT_ID, user.accountId)
        prefs.putOrRemove(PREF_KEY_HAS_PASSWORD, user.hasPassword)
    }

    /**
     * A missing key gives null, but a stored name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private fun parseGender(value: String?): Gender? {
        return value?.let { Gender.valueOf(it) }
    }

    /**
     * A missing key falls back to ADULT. An unknown stored name throws, as in parseGender.
     */
    private fun parseUserType(value: String?): UserType {
        return value?.let { UserType.valueOf(it) } ?: UserType.ADULT
    }

    override fun getToken(): String {
        return prefs.getString(PREF_USER_ID, null).orEmpty()
    }

    override fun getRefreshToken(): String {
        return prefs.getString(PREF_KEY_PROFILE_UID, null).orEmpty()
    }

    override fun isLoggedIn(): Boolean {
        return prefs.getBoolean(PREF_KEY_SKIP_PROFILE_CHOOSER, false)
    }

    // Account type derived from the OTP flag
    override fun getUserId(): String {
        return if (isTutorialShown()) "MOBILE" else "FTTB"
    }

    override fun setSkipOnboarding(toSkip: Boolean) {
        prefs.putOrRemove(PREF_KEY_SKIP_PROFILE_CHOOSER, toSkip)
    }

    override fun isOnboardingShown(): Boolean {
        return prefs.getBoolean(PREF_KEY_IS_AUTHENTICATED, false)
    }

    override fun getSessionIdValue(): String {
        return prefs.getString(PREF_KEY_SESSION_ID, null).orEmpty()
    }

    override fun setSessionId(sessionId: String) {
        prefs.putOrRemove(PREF_KEY_SESSION_ID, sessionId)
    }

    override fun setEmail(email: String) {
        prefs.putOrRemove(PREF_KEY_USER_EMAIL, email)
    }

    override fun setSwipes(swipes: Int) {
        prefs.putOrRemove(PREF_KEY_SWIPES_COUNT, swipes)
    }

    /**
     * All removals go into one edit, so they are committed together. The skip flag, swipe count,
     * password flag and blocked flag are kept. With the session and user ids gone, user returns
     * null.
     */
    override fun clear() {
        prefs.edit {
            remove(PREF_KEY_PROFILE_UID)
            remove(PREF_KEY_IS_AUTHENTICATED)
            remove(PREF_KEY_SESSION_ID)
            remove(PREF_USER_ID)
            remove(PREF_KEY_USER_EMAIL)
            remove(PREF_KEY_USER_AVATAR)
            remove(PREF_KEY_USER_NICKNAME)
            remove(PREF_KEY_USER_FIRST_NAME)
            remove(PREF_KEY_USER_LAST_NAME)
            remove(PREF_KEY_IS_ADMIN)
            remove(PREF_KEY_USER_IS_OTP)
            remove(PREF_KEY_IS_PIN_CODE_ENTERED)
            remove(PREF_KEY_BIRTH_DATE)
            remove(PREF_KEY_GENDER)
            remove(PREF_KEY_USER_TYPE)
            remove(PREF_KEY_USER_ACCOUNT_ID)
        }
    }

    override fun isTutorialShown(): Boolean {
        return prefs.getBoolean(PREF_KEY_USER_IS_OTP, false)
    }

    override fun getSwipes(): Int {
        // Returns 0 until setSwipes has stored a count.
        return prefs.getInt(PREF_KEY_SWIPES_COUNT, 0)
    }

    /**
     * The returned object shares this storage, so writes made through it are seen by every getter
     * here.
     */
    fun getPreferences(): SharedPreferences {
        return prefs
    }

    companion object {
        const val PREF_KEY_SKIP_PROFILE_CHOOSER = "prefKeySkipProfileChooser"
        const val PREF_KEY_IS_AUTHENTICATED = "prefKeyIsAuthenticated"

        /**
         * Holds the same string as PREF_KEY_USER_IS_OTP, so both constants name one stored flag.
         * Changing either value would split them into two keys.
         */
        const val PREF_KEY_IS_OTP = "prefKeyIsOtp"
        const val PREF_KEY_PROFILE_UID = "prefKeyProfileUid"
        const val PREF_KEY_SWIPES_COUNT = "prefKeySwipeCount"

        private const val PREF_KEY_SESSION_ID = "prefKeySessionId"
        private const val PREF_USER_ID = "prefUserId"
        private const val PREF_KEY_USER_EMAIL = "prefKeyUserEmail"
        private const val PREF_KEY_USER_AVATAR = "prefKeyUserAvatar"
        private const val PREF_KEY_USER_NICKNAME = "prefKeyUserNickname"
        private const val PREF_KEY_USER_FIRST_NAME = "prefKeyUserFirstName"
        private const val PREF_KEY_USER_LAST_NAME = "prefKeyUserLastName"
        private const val PREF_KEY_IS_ADMIN = "prefKeyIsAdmin"
        private const val PREF_KEY_USER_IS_OTP = "prefKeyIsOtp"
        private const val PREF_KEY_IS_PIN_CODE_ENTERED = "prefKeyPinCodeEntered"
        private const val PREF_KEY_USER_TYPE = "prefKeyUserType"
        private const val PREF_KEY_USER_ACCOUNT_ID = "prefKeyUserAccountId"
        private const val PREF_KEY_BIRTH_DATE = "prefKeyBirthDate"
        private const val PREF_KEY_GENDER = "prefKeyGender"
        private const val PREF_KEY_HAS_PASSWORD = "prefKeyHasPassword"
        private const val PREF_KEY_IS_USER_BLOCKED = "prefKeyIsUserBlocked"
    }
}
