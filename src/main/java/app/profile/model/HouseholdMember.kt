package app.profile.model

import com.ixdezo.android.domain.model.login.UserType

/**
 * One profile of the account as the profile lists show it: its avatar, name, status line, type
 * and whether it is the account's admin.
 */
interface HouseholdMember {
    val avatar: String?
    var nickname: String
    val status: String
    val id: String
    val userType: UserType
    val isAdmin: Boolean
}
