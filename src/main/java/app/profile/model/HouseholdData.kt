/*
 * Holds one household member's display fields; nickname is a var, so it can change after
 * construction.
 */
package app.profile.model

import com.ixdezo.android.domain.model.login.UserType

data class HouseholdData(
    val avatar: String,
    override var nickname: String,
    val status: String,
    val id: String,
    val userType: UserType,
    val isAdmin: Boolean
) : HouseholdMember
