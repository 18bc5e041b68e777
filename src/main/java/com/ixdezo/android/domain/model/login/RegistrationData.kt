/*
 * Holds registration input as a sealed Parcelable hierarchy with two variants, so either can be
 * passed through Android bundles and handled exhaustively in a when.
 */
package com.ixdezo.android.domain.model.login

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

sealed class RegistrationData : Parcelable {
    /**
     * Only firstName is mandatory; birthday has no default, so callers must pass it explicitly,
     * even as null.
     */
    @Parcelize
    data class Adult(
        val id: String? = null,
        val firstName: String,
        val lastName: String? = null,
        val emailAddress: String? = null,
        val gender: Gender? = null,
        val birthday: Date?,
        val pictureUrl: String? = null,
        val password: String? = null
    ) : RegistrationData()

    /**
     * Only nickname is mandatory, and this variant has no email or password fields.
     */
    @Parcelize
    data class Kids(
        val id: String? = null,
        val nickname: String,
        val gender: Gender? = null,
        val birthday: Date? = null,
        val pictureUrl: String? = null
    ) : RegistrationData()
}
