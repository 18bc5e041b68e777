package com.ixdezo.android.domain.preference

interface LivePreference : BasePreference {

    /**
     * Save channel asset id for user
     */
    fun saveLastWatched(userId: String, assetId: String?)

    /**
     * Returns watched asset for user
     */
    fun getWatchedAssetId(userId: String): String?

    /**
     * Set whether pincode was entered
     */
    fun setPinCodeEntered(isPinCodeEntered: Boolean)
}
