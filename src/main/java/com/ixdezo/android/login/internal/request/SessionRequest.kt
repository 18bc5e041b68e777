package com.ixdezo.android.login.internal.request

/**
 * Request class that extended from [UserDataRequest]
 */
internal class SessionRequest : UserDataRequest()
