/*
 * Builds a CommonPrefsStore over a SharedPreferences that the definition receives in its
 * constructor rather than resolving from the Koin scope.
 */
package com.ixdezo.android_avocado.di

import android.content.SharedPreferences
import commonprefs.CommonPrefsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One definition instance hands the same commonPrefs object to every store it creates, and scope
 * and params go unused.
 */
class CommonPrefsStoreDefinition(private val commonPrefs: SharedPreferences) :
    (Scope, ParametersHolder) -> CommonPrefsStore {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonPrefsStore =
        createCommonPrefsStore(scope, params)

    fun createCommonPrefsStore(scope: Scope, params: ParametersHolder): CommonPrefsStore =
        CommonPrefsStore(
            commonPrefs,
        )
}
