/*
 * Stores two promo banner values in SharedPreferences: whether the user closed it, defaulting to
 * false, and how often it was shown, defaulting to 0. Both setters go through putOrRemove, and
 * clear drops both keys in one apply.
 */
package com.brimetec.data.local

import android.content.SharedPreferences

import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.preference.PromoPreference

import javax.inject.Inject

class PromoBannerPrefs @Inject constructor() : PromoPreference {

    companion object {
        private const val USER_CLOSED = "prefKeyIsUserClosedCatfish"
        private const val PROMO_BANNER = "prefKeyUserPromoBanner"
    }

    /**
     * This must be initialized before any method is called.
     */
    private lateinit var preferences: SharedPreferences

    override fun isPromoClosed(): Boolean = preferences.getBoolean(USER_CLOSED, false)

    override fun setClosed(isClosed: Boolean) = preferences.putOrRemove(USER_CLOSED, isClosed)

    override fun getShownCount(): Int = preferences.getInt(PROMO_BANNER, 0)

    override fun setShownCount(count: Int) = preferences.putOrRemove(PROMO_BANNER, count)

    // Removes only the two promo keys; other entries in the same file stay.
    override fun clear() {
        preferences.edit().remove(USER_CLOSED).remove(PROMO_BANNER).apply()
    }
}
