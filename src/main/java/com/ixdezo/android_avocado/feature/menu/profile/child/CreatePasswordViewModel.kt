package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android.domain.model.login.RegistrationData

/**
 * Kids registration carries no password, so both it and a null adult password give an empty
 * string.
 */
private fun RegistrationData.passwordOf(): String = when (this) {
    is RegistrationData.Adult -> password.orEmpty()
    is RegistrationData.Kids -> ""
}
