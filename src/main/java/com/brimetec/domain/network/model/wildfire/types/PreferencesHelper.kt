package com.brimetec.domain.network.model.wildfire.types

/**
 * Helper class to deal with user preferences.
 */
object PreferencesHelper
