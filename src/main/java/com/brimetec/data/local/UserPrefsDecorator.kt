/*
 * Adapts a UserPrefs instance to two interfaces. Account calls, such as tokens, session id, user
 * and onboarding flags, are passed straight to it. Player settings are read and written in its
 * SharedPreferences under keys built from each SettingType's enum name. userPrefs is injected
 * through a method, so no member may run before that.
 */
package com.brimetec.data.local

import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.preference.UserPreference

import javax.inject.Inject

import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class UserPrefsDecorator @Inject constructor() : UserPreference, UserDefaultsStorage {

    private lateinit var userPrefs: UserPrefs

    /**
     * The injector calls this after construction; until then, touching userPrefs throws because
     * the lateinit field is unset.
     */
    @Inject
    fun injectUserPrefs(prefs: UserPrefs) {
        userPrefs = prefs
    }

    /**
     * Builds the key from the enum constant's name, so SettingType.QUALITY becomes
     * prefKeyUserQUALITY; the writers and userDefaults both depend on this format.
     */
    private fun <Type : Enum<Type>> Type.prefKey() = "prefKeyUser${name}"

    override fun setSwipes(value: Int) {
        userPrefs.setSwipes(value)
    }

    /**
     * putString, putInt and putBoolean share this key scheme, so what they store is what
     * userDefaults reads back.
     */
    override fun putString(type: SettingType, data: String) {
        userPrefs.preferences.putOrRemove(type.prefKey(), data)
    }

    override fun setSessionId(sessionId: String) {
        userPrefs.setSessionId(sessionId)
    }

    override fun isOnboardingShown(): Boolean {
        return userPrefs.isOnboardingShown()
    }

    override fun isTutorialShown(): Boolean {
        return userPrefs.isTutorialShown()
    }

    /**
     * Builds a fresh snapshot on each read. Missing strings become empty, missing ratio and
     * quality become -1, and subtitle availability defaults to false. The fifth argument is always
     * null.
     */
    override val userDefaults: UserDefaults
        get() {
            return UserDefaults(
                userPrefs.preferences.getString(SettingType.SUBTITLE.prefKey(), null)
                    ?: String(),
                userPrefs.preferences.getInt(SettingType.RATIO.prefKey(), -1),
                userPrefs.preferences.getInt(
                    SettingType.QUALITY.prefKey(),
                    -1
                ),
                userPrefs.preferences.getString(SettingType.AUDIO_TRACK.prefKey(), null)
                    ?: String(),
                null,
                userPrefs.preferences.getBoolean(SettingType.IS_SUBTITLE_AVAILABLE.prefKey(), false),
            )
        }

    override fun getSwipes(): Int {
        return userPrefs.getSwipes()
    }

    override fun getToken(): String {
        return userPrefs.getToken()
    }

    override fun getRefreshToken(): String {
        return userPrefs.getRefreshToken()
    }

    override fun setSkipOnboarding(toSkip: Boolean) {
        userPrefs.setSkipOnboarding(toSkip)
    }

    override val isLoggedIn: Boolean
        get() {
            return userPrefs.isLoggedIn
        }

    override fun getUserId(): String {
        return userPrefs.getUserId()
    }

    /**
     * This delegates unchanged, so what it clears is decided entirely by UserPrefs.
     */
    override fun clear2() {
        userPrefs.clear2()
    }

    override fun putInt(type: SettingType, data: Int) {
        userPrefs.preferences.putOrRemove(type.prefKey(), data)
    }

    override fun setEmail(email: String) {
        userPrefs.setEmail(email)
    }

    override fun getSessionIdValue(): String {
        return userPrefs.getSessionIdValue()
    }

    override fun putBoolean(type: SettingType, data: Boolean) {
        userPrefs.preferences.putOrRemove(type.prefKey(), data)
    }

    override fun setUser(user: User) {
        userPrefs.setUser(user)
    }

    override fun getUser(): User {
        return userPrefs.getUser()
    }
}
