/*
 * Closed set of events the password editing screen can emit, one of which carries a login string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password.utils

sealed class EditPasswordEvent {
    data object HideKeyboardEvent : EditPasswordEvent()
    data object PasswordChangedSuccessEvent : EditPasswordEvent()
    data class ForgetPasswordEvent(val login: String) : EditPasswordEvent()

}
