/*
 * Holds a user's profile fields and feature flags, filled by UserProfileMapper.toProfileInfo;
 * nickname is a var and can change after construction.
 */
package app.profile.model

data class ProfileInfo(
    val id: String,
    override var nickname: String,
    val avatar: String,
    val fullName: String,
    val isAdmin: Boolean,
    val isServicesAvailable: Boolean,
    val isPromoCodeAvailable: Boolean,
    val isEditPasswordEnabled: Boolean,
    val isEditEmailEnabled: Boolean,
    val isChildAccountEnabled: Boolean,
    val hasPassword: Boolean,
    val isOtpUser: Boolean,
    val externalId: String,
    val phone: String
) : HouseholdMember
