/*
 * Household member data. nickname is mutable, and id, userType and isAdmin are private but still
 * count in equals and hashCode.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

import com.ixdezo.android.domain.model.login.UserType

data class HouseholdData(
    override val avatar: String,
    override var nickname: String,
    val status: String,
    private val id: String,
    private val userType: UserType,
    private val isAdmin: Boolean,
) : UserData, ExtendedData
