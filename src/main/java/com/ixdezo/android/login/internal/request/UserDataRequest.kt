package com.ixdezo.android.login.internal.request

import com.ixdezo.android.login.internal.response.WildfireResponse

/**
 * Request class that extended from [Api]
 * typical api for this is [SessionRequest] and [LoginRequest]
 */
internal abstract class UserDataRequest : Api<WildfireResponse.SessionResponse>
