/*
 * Closed set of auth events; only the forgot-password event carries data, the entered login.
 */
package app.authevent

sealed class AuthEvent {
    data class ForgotPasswordEvent(val login: String): AuthEvent()
    data object HideKeyboardEvent: AuthEvent()
    data object PasswordChangedSuccessEvent: AuthEvent()
}
