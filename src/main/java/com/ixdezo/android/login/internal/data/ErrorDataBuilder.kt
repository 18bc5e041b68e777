/*
 * DataBuilder for ErrorData, with an empty companion object and no members.
 */
package com.ixdezo.android.login.internal.data

import com.ixdezo.android.login.ErrorData

internal class ErrorDataBuilder : DataBuilder<ErrorData> {

    companion object {
    }
}
