/*
 * Models the outcomes of password-edit validation as a closed set of Failure objects. Each object
 * carries an int, a string resource id except for NotError's -1, and getErrorMessage returns it.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password.utils

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R

sealed class EditPasswordErrors(private val errorMessage: Int) : Failure() {
    data object NotError : EditPasswordErrors(-1)
    data object OldPasswordEmptyError : EditPasswordErrors(R.string.password_is_empty)
    data object NewPasswordEmptyError : EditPasswordErrors(R.string.password_is_empty)
    data object NewPasswordSizeError : EditPasswordErrors(R.string.password_is_too_short)

    fun getErrorMessage(): Int {
        return errorMessage
    }
}
