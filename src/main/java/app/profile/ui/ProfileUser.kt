/*
 * Models who is shown on the profile screen: an anonymous visitor, or a signed-in adult or kid,
 * both carrying the same identity fields.
 */
package app.profile.ui

sealed interface ProfileUser {
    data object Anonymous : ProfileUser
    sealed interface ProfileUserInfo : ProfileUser {
        val userId: String
        val accountId: String
        val avatarUrl: String?
        val phone: String?
        val name: String
    }

    data class Adult(
        override val userId: String,
        override val accountId: String,
        override val name: String,
        override val phone: String?,
        override val avatarUrl: String?,
    ) : ProfileUserInfo

    /**
     * Has the same fields as Adult; only the type tells a kid profile apart.
     */
    data class Kid(
        override val userId: String,
        override val accountId: String,
        override val name: String,
        override val phone: String?,
        override val avatarUrl: String?,
    ) : ProfileUserInfo
}
