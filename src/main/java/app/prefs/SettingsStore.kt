/*
 * Stores per-user settings, reached through wrapper.userPrefs, and passes account and session
 * values through to the UserPreferences wrapper. Player settings are keyed by the SettingType enum
 * name, and getUserDefaults reads them back into a single UserDefaults object. Last-show times
 * live under one key as a JSON object, so each save or read parses the whole map. clearUserData
 * clears the wrapper and then removes this class's own keys.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.ui.ext.setOrRemove as put
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.domain.model.login.User
import preferences.DisposableUtils
import preferences.PromoPreferences
import preferences.ShowTimePreferences
import user.UserStore
import prefs.storage.UserPreferences
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.SettingType.AUDIO_TRACK
import tv.oneplusone.player.core.settings.SettingType.IS_SUBTITLE_AVAILABLE
import tv.oneplusone.player.core.settings.SettingType.QUALITY
import tv.oneplusone.player.core.settings.SettingType.QUALITY_NEW
import tv.oneplusone.player.core.settings.SettingType.RATIO
import tv.oneplusone.player.core.settings.SettingType.SUBTITLE
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class SettingsStore internal constructor(
    private val wrapper: UserPreferences
) : DisposableUtils, UserDefaultsStorage, PromoPreferences, ShowTimePreferences, UserStore {

    /**
     * A TypeToken subclass keeps the Map<String, Long> type argument at runtime, so Gson can
     * rebuild the map despite type erasure.
     */
    class ShowTimeMapType : TypeToken<Map<String, Long>>()

    /**
     * A missing or empty entry gives a new empty map. Malformed JSON, or anything that makes
     * parsing throw, is caught by runCatching and also gives an empty map.
     */
    private fun loadShowTimeMap(): MutableMap<String, Long> {
        val json = wrapper.userPrefs.getString(PREF_KEY_CATFISH_LAST_SHOW_TIME_MAP, "").orEmpty()
        if (json.isEmpty()) return mutableMapOf()
        return runCatching {
            Gson().fromJson<Map<String, Long>>(json, ShowTimeMapType().type).toMutableMap()
        }.getOrElse { mutableMapOf() }
    }

    /**
     * The whole map is read, changed and written back. For example, with {"a":5} stored,
     * saveLastShowTime("b", 9) writes {"a":5,"b":9}, and saving "a" again overwrites its old
     * value.
     */
    override suspend fun saveLastShowTime(key: String, time: Long) {
        val map = loadShowTimeMap()
        map[key] = time
        val json = Gson().toJson(map)
        wrapper.userPrefs.put(PREF_KEY_CATFISH_LAST_SHOW_TIME_MAP, json)
    }

    /**
     * A key that was never saved returns 0L.
     */
    override suspend fun getLastShowTime(key: String): Long {
        val map = loadShowTimeMap()
        return map[key] ?: 0L
    }

    /**
     * Fallbacks when a setting is absent: the string settings give "", RATIO gives 0, QUALITY
     * gives -1, QUALITY_NEW gives null, and the availability flag gives false.
     */
    override fun getUserDefaults(): UserDefaults = UserDefaults(
        wrapper.userPrefs.getQuery(SUBTITLE.prefKey, ""),
        wrapper.userPrefs.getInt(RATIO.prefKey, 0),
        wrapper.userPrefs.getInt(QUALITY.prefKey, -1),
        wrapper.userPrefs.getQuery(AUDIO_TRACK.prefKey, ""),
        wrapper.userPrefs.getString(QUALITY_NEW.prefKey, null),
        wrapper.userPrefs.getBoolean(IS_SUBTITLE_AVAILABLE.prefKey, false)
    )

    override fun putString(type: SettingType, data: String) {
        wrapper.userPrefs.put(type.prefKey, data)
    }

    override fun putInt(type: SettingType, data: Int) {
        wrapper.userPrefs.put(type.prefKey, data)
    }

    override fun putBoolean(type: SettingType, data: Boolean) {
        wrapper.userPrefs.put(type.prefKey, data)
    }

    /**
     * The key is "prefKeyUser" plus the enum constant name, so SUBTITLE maps to
     * "prefKeyUserSUBTITLE".
     */
    private val Enum<*>.prefKey: String
        get() = "prefKeyUser$name"

    // User
    override fun getUser(): User? = wrapper.getUser()

    override fun setUser(user: User) {
        wrapper.saveUser(user)
    }

    /**
     * wrapper.clear() runs first. The edit block then removes all listed keys in one batch. The
     * login flag and topic keys are not in this list.
     */
    override fun clearUserData() {
        wrapper.clear()
        wrapper.userPrefs.edit {
            remove(SUBTITLE.prefKey)
            remove(RATIO.prefKey)
            remove(AUDIO_TRACK.prefKey)
            remove(QUALITY.prefKey)
            remove(QUALITY_NEW.prefKey)
            remove(PREF_KEY_USER_PROMO_BANNER)
            remove(IS_SUBTITLE_AVAILABLE.prefKey)
            remove(PREF_KEY_IS_USER_CLOSED_CATFISH)
            remove(PREF_KEY_CATFISH_LAST_SHOW_TIME_MAP)
        }
    }

    override fun getSessionId(): String = wrapper.sessionId
    override fun setSessionId(sessionId: String) {
        wrapper.setSessionId(sessionId)
    }

    override fun isSessionExpired(): Boolean = wrapper.isOtp

    override fun getDeviceId(): String = wrapper.networkType

    override fun isCatfishClosed(): Boolean {
        return wrapper.userPrefs.getBoolean(PREF_KEY_IS_USER_CLOSED_CATFISH, false)
    }

    override fun isRememberMe(): Boolean = wrapper.isSkipProfileChooser

    override fun isTokenValid(): Boolean = wrapper.isAuthenticated

    /**
     * This is true only after setLoggedIn has stored the flag. It is false while the key is
     * absent.
     */
    val isLoggedIn: Boolean
        get() = wrapper.userPrefs.getBoolean(PREF_KEY_USER_LOGIN, false)

    fun setLoggedIn() {
        wrapper.userPrefs.put(PREF_KEY_USER_LOGIN, true)
    }

    override fun getPlayCount(): Int = wrapper.swipeCount

    override fun setPlayCount(count: Int) {
        wrapper.setSwipeCount(count)
    }

    override fun getUserEmail(): String = wrapper.profileUid

    override fun getAccessToken(): String = wrapper.userId

    override fun getUserTopic(): String = wrapper.userPrefs.getQuery(PREF_KEY_USER_TOPIC, "")

    override fun setEmail(email: String) {
        wrapper.setUserEmail(email)
    }

    /**
     * Returns the stored banner number, not a boolean, and 0 when nothing has been saved.
     */
    override fun isPromoBannerSeen(): Int = wrapper.userPrefs.getInt(PREF_KEY_USER_PROMO_BANNER, 0)

    override fun setPromoBannerSeen(banner: Int) {
        wrapper.userPrefs.put(PREF_KEY_USER_PROMO_BANNER, banner)
    }

    override fun isCatfishClosed(closed: Boolean) {
        wrapper.userPrefs.put(PREF_KEY_IS_USER_CLOSED_CATFISH, closed)
    }

    override fun setIsRememberMe(isRemember: Boolean) {
        wrapper.setSkipProfileChooser(isRemember)
    }

    // Reads a value of the reified type, falling back to the given default when absent
    private inline fun <reified T : Any> SharedPreferences.getQuery(key: String, default: T): T =
        (when (T::class) {
            // A missing string comes back as null, so the elvis operator substitutes the caller's
            // default. Each call shown in this class reads a String.
            String::class -> getString(key, null)
            // These branches return their fixed fallbacks, such as -1 or false, and never null, so
            // the default argument is not used for these types.
            Int::class -> getInt(key, -1)
            Boolean::class -> getBoolean(key, false)
            Float::class -> getFloat(key, -1F)
            Long::class -> getLong(key, -1L)
            else -> throw UnsupportedOperationException("Not yet implemented")
        } ?: default) as T

    /**
     * Fixed keys for the values that are not keyed by a SettingType.
     */
    companion object {
        private const val PREF_KEY_CATFISH_LAST_SHOW_TIME_MAP = "pref_key_catfish_last_show_time_map"
        private const val PREF_KEY_USER_PROMO_BANNER = "prefKeyUserPromoBanner"
        private const val PREF_KEY_IS_USER_CLOSED_CATFISH = "prefKeyIsUserClosedCatfish"
        private const val PREF_KEY_USER_LOGIN = "prefKeyUserLogin"
        private const val PREF_KEY_USER_TOPIC = "prefKeyUserTopic"
    }
}
