package com.brimetec.data.provider.superpower

import com.ixdezo.android.data.storage.provider.SharedPreferenceProvider

/**
 * Supplies the SharedPreferences instance used for superpower data.
 */
class SuperpowerSharedPreferencesProvider : SharedPreferenceProvider
