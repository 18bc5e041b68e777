package com.brimetec.data.local

import android.content.SharedPreferences

import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.preference.PromoPreference

import javax.inject.Inject

class PromoBannerPrefs @Inject constructor() : PromoPreference {

    companion object {
        /**
         * These key strings are persisted; renaming them loses stored values.
         */
        private const val USER_CLOSED = "prefKeyIsUserClosedCatfish"
        private const val PROMO_BANNER = "prefKeyUserPromoBanner"
    }

    private lateinit var preferences: SharedPreferences

    /**
     * With no stored key this reads as not closed, and the count reads as zero.
     */
    override var isPromoClosed: Boolean
        get() = preferences.getBoolean(USER_CLOSED, false)
        set(value) = preferences.putOrRemove(USER_CLOSED, value)

    override var shownCount: Int
        get() = preferences.getInt(PROMO_BANNER, 0)
        set(value) = preferences.putOrRemove(PROMO_BANNER, value)
}
