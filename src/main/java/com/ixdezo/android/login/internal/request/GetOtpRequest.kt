/*
 * Api implementation whose result type is WildfireResponse.GetOtpResponse; it declares no members.
 */
package com.ixdezo.android.login.internal.request

import com.ixdezo.android.login.internal.response.WildfireResponse

internal class GetOtpRequest : Api<WildfireResponse.GetOtpResponse> {

    companion object {
    }
}
