package childmodel

import com.ixdezo.android.domain.model.login.User

/**
 * The household's own account: an explicit admin flag, the rule ProfileMapper labels the household
 * account by.
 */
fun isHouseholdMember(user: User): Boolean = user.isAdmin == true
