/*
 * Turns a domain User into the profile screen models ChildData, UserProfile, HouseholdData,
 * ProfileInfo and UserProfileType. Each public method reads one User and returns a new object.
 * accountTypeLabel is the only step that touches resourcesProvider. In every mapping that reads
 * isAdmin, a null value is treated as false. A null nickname becomes an empty string in all four
 * data mappings.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType

class ProfileMapper(private val resourcesProvider: ResourcesProvider) {

    /**
     * Only isAdmin == true selects the household label. Both false and null select the
     * child-account label, which becomes the status text in toChildData and toHouseholdData.
     */
    private fun accountTypeLabel(user: User): String {
        return if (user.isAdmin == true) {
            resourcesProvider.getStringOrEmpty(R.string.profile_household_account)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.profile_child_account)
        }
    }

    /**
     * Unlike the other mappings, the avatar is passed through without orEmpty. A missing gender
     * defaults to Gender.MALE and a missing birthDate to an empty string.
     */
    fun toChildData(user: User) = ChildData(
        avatar = user.avatar, nickname = user.nickname.orEmpty(), status = accountTypeLabel(user),
        id = user.id, userType = user.userType, isAdmin = user.isAdmin ?: false, birthDate = user.birthDate.orEmpty(),
        fullName = user.fullName, email = user.email, hasEmail = user.hasEmail, gender = user.gender ?: Gender.MALE,
        hasPassword = user.hasPassword, isOtpUser = user.isOtpAuth, verifiedAge = user.verifiedAge
    )

    /**
     * The ids cross over: accountId takes user.id, while householdId takes user.accountId. gender
     * and birthDate are passed through with no defaults.
     */
    fun toUserProfile(user: User) = UserProfile(
        sessionId = user.sessionId, accountId = user.id, householdId = user.accountId,
        avatar = user.avatar.orEmpty(), firstName = user.firstName,
        lastName = user.lastName, nickname = user.nickname.orEmpty(), gender = user.gender,
        birthDate = user.birthDate, email = user.email, hasEmail = user.hasEmail, userType = user.userType,
        hasPassword = user.hasPassword, verifiedAge = user.verifiedAge
    )

    /**
     * A null isAdmin defaults to false here, as in toChildData and toProfileInfo.
     */
    fun toHouseholdData(user: User): HouseholdData = HouseholdData(
        avatar = user.avatar.orEmpty(), nickname = user.nickname.orEmpty(),
        status = accountTypeLabel(user), id = user.id, userType = user.userType,
        isAdmin = user.isAdmin ?: false
    )

    /**
     * Services, promo codes, password editing and child accounts are always enabled here. Email
     * editing follows OTP login: isOtpAuth true gives isEditEmailEnabled false and isOtpUser true.
     */
    fun toProfileInfo(user: User) = ProfileInfo(
        id = user.id, nickname = user.nickname.orEmpty(), avatar = user.avatar.orEmpty(),
        fullName = user.fullName, isAdmin = user.isAdmin ?: false,
        isServicesAvailable = true, isPromoCodeAvailable = true, isEditPasswordEnabled = true,
        isEditEmailEnabled = !user.isOtpAuth, isChildAccountEnabled = true,
        hasPassword = user.hasPassword, isOtpUser = user.isOtpAuth,
        externalId = user.externalAccountId, phone = user.mobile
    )

    /**
     * Admin status wins over userType, so isAdmin true with UserType.KIDS still yields
     * AdminProfileType. A non-admin whose userType is neither ADULT nor KIDS also falls back to
     * AdminProfileType.
     */
    fun toProfileType(data: User): UserProfileType {
        return if (data.isAdmin == true) {
            UserProfileType.AdminProfileType()
        } else when (data.userType) {
            UserType.ADULT -> UserProfileType.AdultProfileType()
            UserType.KIDS -> UserProfileType.KidsProfileType()
            else -> UserProfileType.AdminProfileType()
        }
    }
}
