/*
 * Sealed response type whose nested, empty subtypes type the GetOtp and session requests.
 */
package com.ixdezo.android.login.internal.response

internal sealed class WildfireResponse {
    class GetOtpResponse: WildfireResponse()
    class SessionResponse: WildfireResponse()

    companion object {
    }
}
