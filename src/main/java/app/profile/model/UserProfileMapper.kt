/*
 * Converts a domain User into profile models: child data, household data, profile info, a profile
 * context and a UserProfile. Role labels are read from string resources through the provider. The
 * first three mappers replace a null nickname or isAdmin with an empty string or false, while
 * toUserProfile passes gender and birthDate through as they are. The mapper keeps no state besides
 * the provider, so its methods can be called in any order.
 */
package app.profile.model

import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import profile2.ProfileContext

class UserProfileMapper(private val resourcesProvider: ResourceProvider) {

    /**
     * Only isAdmin exactly true yields the main label. False or null yields the adult label, even
     * for KIDS users.
     */
    private fun getRoleLabel(user: User) = when {
        user.isAdmin == true -> resourcesProvider.getStringOrEmpty(R.string.role_label_main)
        else -> resourcesProvider.getStringOrEmpty(R.string.role_label_adult)
    }

    fun toChildData(user: User): ChildData {
        val role = getRoleLabel(user)
        // Unlike the other mappers, this one passes avatar through as is, and a null gender
        // becomes Gender.MALE.
        return ChildData(
            avatar = user.avatar,
            nickname = user.nickname.orEmpty(),
            status = role,
            id = user.id,
            userType = user.userType,
            isAdmin = user.isAdmin ?: false,
            birthDate = user.birthDate.orEmpty(),
            fullName = user.getFullName(),
            email = user.email,
            hasEmail = user.hasEmail,
            gender = user.gender ?: Gender.MALE,
            hasPassword = user.hasPassword,
            isOtpAuth = user.isOtpAuth,
            verifiedAge = user.verifiedAge
        )
    }

    /**
     * Here a null isAdmin maps to false, while status comes from getRoleLabel.
     */
    fun toHouseholdData(user: User): HouseholdData {
        val role = getRoleLabel(user)
        return HouseholdData(
            avatar = user.avatar.orEmpty(),
            nickname = user.nickname.orEmpty(),
            status = role,
            id = user.id,
            userType = user.userType,
            isAdmin = user.isAdmin ?: false
        )
    }

    fun toProfileInfo(user: User): ProfileInfo {
        // Services, promo code, password editing and child accounts are always enabled. Only email
        // editing depends on the user, and it is off for OTP users.
        return ProfileInfo(
            id = user.id,
            nickname = user.nickname.orEmpty(),
            avatar = user.avatar.orEmpty(),
            fullName = user.getFullName(),
            isAdmin = user.isAdmin ?: false,
            isServicesAvailable = true,
            isPromoCodeAvailable = true,
            isEditPasswordEnabled = true,
            isEditEmailEnabled = !user.isOtpAuth,
            isChildAccountEnabled = true,
            hasPassword = user.hasPassword,
            isOtpUser = user.isOtpAuth,
            externalId = user.externalAccountId,
            phone = user.mobile
        )
    }

    fun toProfileType(user: User): ProfileContext {
        // The admin check comes first, so an admin with userType KIDS still gets
        // MainProfileContext. Non-admins of any other type also fall back to it.
        return when {
            user.isAdmin == true -> ProfileContext.MainProfileContext()
            user.userType == UserType.ADULT -> ProfileContext.AdultProfileContext()
            user.userType == UserType.KIDS -> ProfileContext.KidsProfileContext()
            else -> ProfileContext.MainProfileContext()
        }
    }

    fun toUserProfile(user: User): UserProfile {
        // User's id becomes accountId, and User's accountId becomes householdId.
        return UserProfile(
            sessionId = user.sessionId,
            accountId = user.id,
            householdId = user.accountId,
            avatar = user.avatar.orEmpty(),
            firstName = user.firstName,
            lastName = user.lastName,
            nickname = user.nickname.orEmpty(),
            gender = user.gender,
            birthDate = user.birthDate,
            email = user.email,
            hasEmail = user.hasEmail,
            userType = user.userType,
            hasPassword = user.hasPassword,
            verifiedAge = user.verifiedAge
        )
    }
}
