package com.ixdezo.android.domain.preference

interface SportPreference : BasePreference {

    /**
     * Returns true if sport prompt shown
     */
    fun isSportPromptShown(): Boolean

    /**
     * Set sport prompt shown
     */
    fun setSportPromptShown(shouldShow: Boolean)
}
