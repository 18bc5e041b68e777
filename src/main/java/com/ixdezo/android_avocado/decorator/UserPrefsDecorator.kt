/*
 * Implements several preference interfaces over one UserPrefs. Account and session calls are
 * passed straight to it. Player settings, promo banner counts, catfish banner state and the topic
 * list are read and written in the SharedPreferences it exposes. Player-setting keys are a fixed
 * prefix plus the SettingType name. Last-show times for all banners share one JSON map string, so
 * each update reads the whole map, changes one entry and writes it back. clear2 and clear remove
 * different sets of keys.
 */
package com.ixdezo.android_avocado.decorator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.preference.PromoPreference
import com.ixdezo.android.domain.preference.TopicPreference
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.preference.data_store.PromoCatfishBannerDataStore
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class UserPrefsDecorator(
    private val wrapper: UserPrefs
) : UserPreference, UserDefaultsStorage, PromoPreference, TopicPreference, PromoCatfishBannerDataStore {
    /**
     * Everything down to getRefreshToken passes through to the wrapped UserPrefs unchanged.
     */
    override fun setSwipes(swipes: Int) = wrapper.setSwipes(swipes)
    override fun getSwipes(): Int = wrapper.getSwipes()

    override fun setEmail(email: String) = wrapper.setEmail(email)
    override fun setSessionId(sessionId: String) = wrapper.setSessionId(sessionId)
    override fun getSessionIdValue(): String = wrapper.getSessionIdValue()
    override fun setUser(user: User) = wrapper.setUser(user)
    override fun getUser(): User? = wrapper.getUser()
    override fun setSkipOnboarding(toSkip: Boolean) = wrapper.setSkipOnboarding(toSkip)
    override fun isOnboardingShown(): Boolean = wrapper.isOnboardingShown()
    override fun isTutorialShown(): Boolean = wrapper.isTutorialShown()
    override fun isLoggedIn(): Boolean = wrapper.isLoggedIn()
    override fun getToken(): String = wrapper.getToken()
    override fun getUserId(): String = wrapper.getUserId()
    override fun getRefreshToken(): String = wrapper.getRefreshToken()
    /**
     * Clears the wrapped prefs, then removes player settings and banner state in one batch applied
     * asynchronously. This batch leaves the saved-login flag and the topic list untouched.
     */
    override fun clear2() {
        wrapper.clear2()
        // All removals share one editor, so they take effect together when apply runs; without
        // that final apply, none of them would be removed.
        wrapper.getPreferences().edit().apply {
            remove(userPrefKey(SettingType.SUBTITLE))
            remove(userPrefKey(SettingType.RATIO))
            remove(userPrefKey(SettingType.AUDIO_TRACK))
            remove(userPrefKey(SettingType.QUALITY))
            remove(userPrefKey(SettingType.QUALITY_NEW))
            remove(KEY_PROMO_BANNER)
            remove(userPrefKey(SettingType.IS_SUBTITLE_AVAILABLE))
            remove(KEY_USER_CLOSED_CATFISH)
            remove(KEY_CATFISH_LAST_SHOW_TIME)
            apply()
        }
    }

    /**
     * Reads false until saveUserLogin has stored the flag.
     */
    fun isUserLoginSaved(): Boolean {
        return wrapper.getPreferences().getBoolean(KEY_USER_LOGIN, false)
    }

    fun saveUserLogin() {
        wrapper.getPreferences().putOrRemove(KEY_USER_LOGIN, true)
    }

    /**
     * putString, putInt and putBoolean share one key scheme. The type written for a SettingType
     * must match the getter that getUserDefaults uses for it, or that read can throw
     * ClassCastException.
     */
    override fun putString(type: SettingType, data: String) {
        wrapper.getPreferences().putOrRemove(userPrefKey(type), data)
    }

    /**
     * A missing subtitle or audio track becomes an empty string, but qualityName stays null. Ratio
     * defaults to 0 and the quality index to -1, which marks that no index is stored. Values go to
     * UserDefaults in this order: subtitle, ratio, qualityIndex, audioTrack, qualityName, then the
     * subtitle flag.
     */
    override fun getUserDefaults(): UserDefaults {
        val subtitle = wrapper.getPreferences().getString(userPrefKey(SettingType.SUBTITLE), null) ?: ""
        val ratio = wrapper.getPreferences().getInt(userPrefKey(SettingType.RATIO), 0)
        val audioTrack = wrapper.getPreferences().getString(userPrefKey(SettingType.AUDIO_TRACK), null) ?: ""
        val qualityIndex = wrapper.getPreferences().getInt(userPrefKey(SettingType.QUALITY), -1)
        val qualityName = wrapper.getPreferences().getString(userPrefKey(SettingType.QUALITY_NEW), null)
        val isSubtitleEnabled = wrapper.getPreferences()
            .getBoolean(userPrefKey(SettingType.IS_SUBTITLE_AVAILABLE), false)

        return UserDefaults(subtitle, ratio, qualityIndex, audioTrack, qualityName, isSubtitleEnabled)
    }

    override fun putInt(type: SettingType, data: Int) {
        wrapper.getPreferences().putOrRemove(userPrefKey(type), data)
    }

    override fun putBoolean(type: SettingType, data: Boolean) {
        wrapper.getPreferences().putOrRemove(userPrefKey(type), data)
    }

    /**
     * Reads 0 when no count is stored, for example after clear2 has removed the key.
     */
    override fun getShownCount(): Int {
        return wrapper.getPreferences().getInt(KEY_PROMO_BANNER, 0)
    }

    override fun setShownCount(count: Int) {
        wrapper.getPreferences().putOrRemove(KEY_PROMO_BANNER, count)
    }

    override fun isPromoClosed(): Boolean {
        return wrapper.getPreferences().getBoolean(KEY_USER_CLOSED_CATFISH, false)
    }

    /**
     * Returns 0 for a banner with no recorded time, and also when the stored JSON is missing or
     * cannot be parsed.
     */
    override suspend fun getBannerByName(catfishBannerName: String): Long {
        return getBannerTimeMap()[catfishBannerName] ?: 0
    }

    /**
     * Example: with {"a":5} stored, calling updateBannerTime("b", 9) saves {"a":5,"b":9}. Passing
     * a name that is already present overwrites its time.
     */
    override suspend fun updateBannerTime(catfishBannerName: String, time: Long) {
        val timeMap = getBannerTimeMap()
        timeMap[catfishBannerName] = time
        val toSave = Gson().toJson(timeMap)
        wrapper.getPreferences().putOrRemove(KEY_CATFISH_LAST_SHOW_TIME, toSave)
    }

    /**
     * A missing or empty JSON string gives a new empty map without calling Gson. A parse failure
     * is caught by runCatching and also gives an empty map, so a bad stored value is replaced on
     * the next update. toMutableMap returns a fresh copy, so callers can change it freely.
     */
    private fun getBannerTimeMap(): MutableMap<String, Long> {
        val json = wrapper.getPreferences().getString(KEY_CATFISH_LAST_SHOW_TIME, "") ?: ""
        if (json.isEmpty()) {
            return mutableMapOf()
        }
        return json.runCatching {
            Gson().fromJson<Map<String, Long>>(this, object : TypeToken<Map<String, Long>>() {}.type)
                .toMutableMap()
        }.getOrNull() ?: mutableMapOf()
    }

    override fun setClosed(isClosed: Boolean) {
        wrapper.getPreferences().putOrRemove(KEY_USER_CLOSED_CATFISH, isClosed)
    }

    /**
     * Returns an empty string when no topic list has been stored.
     */
    override fun getTopicList(): String {
        return wrapper.getPreferences().getString(KEY_TOPIC_LIST, "").orEmpty()
    }

    override fun setTopicList(topicListAsString: String) {
        wrapper.getPreferences().putOrRemove(KEY_TOPIC_LIST, topicListAsString)
    }

    /**
     * Removes only the topic list key, which is the one key clear2 leaves in place.
     */
    override fun clear() {
        wrapper.getPreferences().edit().remove(KEY_TOPIC_LIST).apply()
    }

    /**
     * Example: SettingType.RATIO gives the key prefKeyUserRATIO.
     */
    private fun userPrefKey(type: SettingType): String {
        return USER_PREF_KEY + type.name
    }

    companion object {
        private const val USER_PREF_KEY = "prefKeyUser"
        private const val KEY_USER_LOGIN = "prefKeyUserLogin"
        private const val KEY_TOPIC_LIST = "prefKeyUserTopic"
        private const val KEY_PROMO_BANNER = "prefKeyUserPromoBanner"
        private const val KEY_USER_CLOSED_CATFISH = "prefKeyIsUserClosedCatfish"
        private const val KEY_CATFISH_LAST_SHOW_TIME = "pref_key_catfish_last_show_time_map"
    }
}
