package com.ixdezo.android.domain.preference

interface PromoPreference : BasePreference {
    /**
     * Returns true if promo was closed by user
     */
    fun isPromoClosed(): Boolean

    /**
     * Set true if promo was closed
     */
    fun setClosed(isClosed: Boolean)

    /**
     * Returns how much time promo was shown
     */
    fun getShownCount(): Int

    /**
     * Set count of time promo was shown
     */
    fun setShownCount(count: Int)
}
