package com.ixdezo.android.domain.preference

interface BasePreference {

    /**
     * Clearing values from shared preferences
     */
    fun clear()

    /**
     * Empty, but it lets companion extensions be declared on BasePreference itself.
     */
    companion object
}
