/*
 * Keeps the signed-in user's session and profile in SharedPreferences and rebuilds them as a User.
 * saveUser writes each User field under its own key, and getUser reads them back through the typed
 * read helper, turning enum names back into Gender and UserType. A few flags (swipe count,
 * profile-chooser skip, profile id) have their own setters and getters. clear removes the session
 * and profile keys in one edit batch but leaves the swipe count and profile-chooser flag in place.
 */
package prefs.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import app.ui.ext.setOrRemove as put
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

/**
 * Implements prefs.UserPreferences over the injected SharedPreferences; all state lives there, so
 * separate instances over the same file see the same values.
 */
internal class UserPreferences(val userPrefs: SharedPreferences) : prefs.UserPreferences {

    /**
     * Reverses saveUser's gender?.name: null gives null, and a stored string that names no Gender
     * constant makes valueOf throw IllegalArgumentException.
     */
    private fun parseGender(s: String?): Gender? = s?.let { Gender.valueOf(it) }

    /**
     * A missing user type falls back to ADULT, so getUser always yields a non-null UserType; an
     * unknown stored name throws like parseGender.
     */
    private fun parseUserType(s: String?): UserType = s?.let { UserType.valueOf(it) } ?: UserType.ADULT

    // Reads a value of the requested type; missing values come back as null, -1 or false.
    private inline fun <reified T> SharedPreferences.read(key: String): T? =
        when (T::class) {
            // Each branch casts the platform result to T, so only these five types work; asking
            // for any other, such as Double, throws at run time. Only String can come back null; a
            // missing Int key, for example, reads as -1.
            String::class -> getString(key, null) as T?
            Int::class -> getInt(key, -1) as T?
            Boolean::class -> getBoolean(key, false) as T?
            Float::class -> getFloat(key, -1.0f) as T?
            Long::class -> getLong(key, -1L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

    /**
     * Each key's stored string equals its constant name; changing a value makes data already saved
     * under the old string unreadable.
     */
    companion object {
        private const val prefKeyProfileUid = "prefKeyProfileUid"
        private const val prefKeyProfileId = "prefKeyProfileId"
        private const val prefKeySessionId = "prefKeySessionId"
        private const val prefKeyIsAuthenticated = "prefKeyIsAuthenticated"
        private const val prefKeySwipeCount = "prefKeySwipeCount"
        private const val prefKeyIsOtp = "prefKeyIsOtp"
        private const val prefKeySkipProfileChooser = "prefKeySkipProfileChooser"

        //User data
        private const val prefUserId = "prefUserId"
        private const val prefKeyUserAvatar = "prefKeyUserAvatar"
        private const val prefKeyUserEmail = "prefKeyUserEmail"
        private const val prefKeyUserFirstName = "prefKeyUserFirstName"
        private const val prefKeyUserLastName = "prefKeyUserLastName"
        private const val prefKeyUserNickname = "prefKeyUserNickname"
        private const val prefKeyIsAdmin = "prefKeyIsAdmin"
        private const val prefKeyPinCodeEntered = "prefKeyPinCodeEntered"
        private const val prefKeyBirthDate = "prefKeyBirthDate"
        private const val prefKeyGender = "prefKeyGender"
        private const val prefKeyUserType = "prefKeyUserType"
        private const val prefKeyUserAccountId = "prefKeyUserAccountId"
        private const val prefKeyHasPassword = "prefKeyHasPassword"
        private const val prefKeyHasEmail = "prefKeyHasEmail"
        private const val prefKeyIsUserBlocked = "prefKeyIsUserBlocked"
        private const val prefKeyVerifiedAge = "prefKeyVerifiedAge"
        private const val prefKeyAccountStatus = "prefKeyAccountStatus"
    }

    override fun setSwipeCount(i: Int) {
        userPrefs.put(prefKeySwipeCount, i)
    }

    override fun setSessionId(sessionId: String) {
        userPrefs.put(prefKeySessionId, sessionId)
    }

    /**
     * read<Boolean> already yields false for a missing key, so a user never saved reads as not
     * authenticated.
     */
    override val isAuthenticated: Boolean
        get() = userPrefs.read<Boolean>(prefKeyIsAuthenticated) ?: false
    override val isOtp: Boolean get() = userPrefs.read<Boolean>(prefKeyIsOtp) ?: false
    /**
     * Unlike read<Int>, this defaults to 0, so a fresh install starts counting from zero rather
     * than -1.
     */
    override val swipeCount: Int
        get() = userPrefs.getInt(prefKeySwipeCount, 0)
    override val userId: String
        get() = userPrefs.read<String>(prefUserId) ?: ""
    override val sessionId: String
        get() = userPrefs.read<String>(prefKeySessionId) ?: ""
    /**
     * Derived only from the OTP flag: "MOBILE" when isOtp is true, otherwise "FTTB", including
     * when nothing is stored.
     */
    override val networkType: String
        get() = if(isOtp) "MOBILE" else "FTTB"
    override val profileUid: String
        get() = userPrefs.read<String>(prefKeyProfileUid) ?: ""

    override fun setSkipProfileChooser(enable: Boolean) {
        userPrefs.put(prefKeySkipProfileChooser, enable)
    }

    override val isSkipProfileChooser: Boolean get() = userPrefs.getBoolean(prefKeySkipProfileChooser, false)

    /**
     * Returns null unless both the session id and the user id are stored; every other field is
     * optional and filled with a default or null.
     */
    override fun getUser(): User? {
        val sessionId = userPrefs.read<String>(prefKeySessionId)
        val userId = userPrefs.read<String>(prefUserId)
        if (sessionId == null || userId == null) {
            return null
        }
        val avatar = userPrefs.read<String>(prefKeyUserAvatar)
        val firstName = userPrefs.read<String>(prefKeyUserFirstName)
        val lastName = userPrefs.read<String>(prefKeyUserLastName)
        val email = userPrefs.read<String>(prefKeyUserEmail)
        val nickname = userPrefs.read<String>(prefKeyUserNickname)
        // Because read<Boolean> maps a missing key to false, isAdmin and pinCodeEntered are never
        // null here even though their types allow it.
        val isAdmin = userPrefs.read<Boolean>(prefKeyIsAdmin)
        val otpAuth = userPrefs.read<Boolean>(prefKeyIsOtp) ?: false
        val pinCodeEntered = userPrefs.read<Boolean>(prefKeyPinCodeEntered)
        val birthDate = userPrefs.read<String>(prefKeyBirthDate)
        val gender = parseGender(userPrefs.getString(prefKeyGender, null))
        val userType = parseUserType(userPrefs.getString(prefKeyUserType, null))
        // A missing account id becomes an empty string, matching profileUid below.
        val accountId = userPrefs.getString(prefKeyUserAccountId, "") ?: ""
        val profileUid = userPrefs.read<String>(prefKeyProfileUid) ?: ""
        val hasPassword = userPrefs.read<Boolean>(prefKeyHasPassword) ?: false
        val hasEmail = userPrefs.read<Boolean>(prefKeyHasEmail) ?: false
        val isUserBlocked = userPrefs.read<Boolean>(prefKeyIsUserBlocked) ?: false
        val verifiedAge = userPrefs.read<String>(prefKeyVerifiedAge)
        val accountStatus = userPrefs.read<String>(prefKeyAccountStatus)

        return User(
            sessionId = sessionId,
            id = userId,
            accountId = accountId,
            isOtpAuth = otpAuth,
            avatar = avatar,
            firstName = firstName,
            lastName = lastName,
            email = email,
            hasEmail = hasEmail,
            nickname = nickname,
            isAdmin = isAdmin,
            isPinCodeEntered = pinCodeEntered,
            gender = gender,
            birthDate = birthDate,
            userType = userType,
            hasPassword = hasPassword,
            profileUid = profileUid,
            isUserBlocked = isUserBlocked,
            status = accountStatus,
            verifiedAge = verifiedAge,
        )
    }

    /**
     * The removals run inside one androidx edit block, so they go out as a single change. The
     * swipe count and skip-profile-chooser keys are not in this list and survive sign-out.
     */
    override fun clear() {
        userPrefs.edit {
            remove(prefKeyProfileUid)
            remove(prefKeyIsAuthenticated)
            remove(prefKeySessionId)
            remove(prefUserId)
            remove(prefKeyUserEmail)
            remove(prefKeyUserAvatar)
            remove(prefKeyUserNickname)
            remove(prefKeyUserFirstName)
            remove(prefKeyUserLastName)
            remove(prefKeyIsAdmin)
            remove(prefKeyIsOtp)
            remove(prefKeyPinCodeEntered)
            remove(prefKeyBirthDate)
            remove(prefKeyGender)
            remove(prefKeyUserType)
            remove(prefKeyUserAccountId)
            remove(prefKeyVerifiedAge)
            remove(prefKeyAccountStatus)
            remove(prefKeyProfileId)
            remove(prefKeyHasPassword)
            remove(prefKeyHasEmail)
            remove(prefKeyIsUserBlocked)
        }
    }

    override fun setUserEmail(email: String) {
        userPrefs.put(prefKeyUserEmail, email)
    }

    /**
     * Writes the same flag that saveUser sets to true and isAuthenticated reads.
     */
    override fun setLoggedIn(loggedIn: Boolean) {
        userPrefs.put(prefKeyIsAuthenticated, loggedIn)
    }

    override fun saveProfileId(profileId: Int) {
        userPrefs.put(prefKeyProfileId, profileId)
    }

    /**
     * Returns -1 when no profile id has been saved; clear also removes this key, so it reads -1
     * again after sign-out.
     */
    override fun loadProfileId(): Int = userPrefs.getInt(prefKeyProfileId, -1)

    /**
     * Each field goes through a separate put call, and isAuthenticated is forced to true, so
     * saving a user also marks the session signed in. The profile id, swipe count and
     * profile-chooser flag are not touched.
     */
    override fun saveUser(user: User) {
        userPrefs.put(prefKeyProfileUid, user.profileUid)
        userPrefs.put(prefKeyIsAuthenticated, true)
        userPrefs.put(prefKeySessionId, user.sessionId)
        userPrefs.put(prefUserId, user.id)
        userPrefs.put(prefKeyUserEmail, user.email)
        userPrefs.put(prefKeyUserAvatar, user.avatar)
        userPrefs.put(prefKeyUserNickname, user.nickname)
        userPrefs.put(prefKeyUserFirstName, user.firstName)
        userPrefs.put(prefKeyUserLastName, user.lastName)
        userPrefs.put(prefKeyIsAdmin, user.isAdmin)
        userPrefs.put(prefKeyIsOtp, user.isOtpAuth)
        userPrefs.put(prefKeyPinCodeEntered, user.isPinCodeEntered)
        userPrefs.put(prefKeyBirthDate, user.birthDate)
        // Enums are stored by name so parseGender and parseUserType can restore them with valueOf;
        // renaming a constant breaks reading values saved under the old name.
        userPrefs.put(prefKeyGender, user.gender?.name)
        userPrefs.put(prefKeyUserType, user.userType.name)
        userPrefs.put(prefKeyUserAccountId, user.accountId)
        userPrefs.put(prefKeyHasPassword, user.hasPassword)
        userPrefs.put(prefKeyHasEmail, user.hasEmail)
        userPrefs.put(prefKeyIsUserBlocked, user.isUserBlocked)
        userPrefs.put(prefKeyVerifiedAge, user.verifiedAge)
        userPrefs.put(prefKeyAccountStatus, user.status)
    }
}
