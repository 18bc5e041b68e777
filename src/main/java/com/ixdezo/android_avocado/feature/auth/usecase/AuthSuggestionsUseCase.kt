/*
 * Thin wrapper over AuthPrefs that reads all stored AuthData suggestions and saves a new one.
 */
package com.ixdezo.android_avocado.feature.auth.usecase

import com.ixdezo.android.data.storage.AuthPrefs
import com.ixdezo.android.domain.model.login.AuthData

class AuthSuggestionsUseCase(
    private val authPrefs: AuthPrefs
) {
    fun getSuggestions(): List<AuthData> = authPrefs.getAllAuthData()

    fun saveSuggestion(authData: AuthData) {
        authPrefs.saveAuthData(authData)
    }
}
