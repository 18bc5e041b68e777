package app.profile.model

import com.ixdezo.android.domain.model.login.UserType

/**
 * The row the profile lists put above the profiles; the adapters draw it from their own texts and
 * icons, so it holds no profile of its own.
 */
object HeaderItem : HouseholdMember {
    override val avatar: String? = null
    override var nickname: String = ""
    override val status: String = ""
    override val id: String = ""
    override val userType: UserType = UserType.ADULT
    override val isAdmin: Boolean = false
}
