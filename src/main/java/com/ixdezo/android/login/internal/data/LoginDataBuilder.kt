/*
 * DataBuilder for LoginData, with an empty companion object and no members.
 */
package com.ixdezo.android.login.internal.data

import com.ixdezo.android.login.LoginData

internal class LoginDataBuilder : DataBuilder<LoginData> {

    companion object {
    }
}
