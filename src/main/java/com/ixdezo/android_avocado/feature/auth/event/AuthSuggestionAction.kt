/*
 * Declares the sealed set of auth-suggestion action events; the only one carries the AuthData the
 * user chose.
 */
package com.ixdezo.android_avocado.feature.auth.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.login.AuthData

sealed class AuthSuggestionAction : ActionEvent {
    data class AuthSuggestionClicked(val authData: AuthData) : AuthSuggestionAction()
}
