/*
 * Sealed Throwable base; its nested subtype signals a wrongly formatted phone number.
 */
package com.ixdezo.android.login.internal

internal sealed class LoginException : Throwable() {

    class WrongPhoneFormatException : LoginException()

}
