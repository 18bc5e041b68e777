package com.ixdezo.android.wildfire.network.model.profile.mapper

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.wildfire.network.model.enums.RegistrationStatus
import com.ixdezo.android.wildfire.network.model.profile.AccountSettings
import com.ixdezo.android.wildfire.network.model.profile.Profile

class ProfileMapper : Mapper<Profile, User> {

    /**
     * Gender and user type are parsed by enum name inside runCatching, so a bad value never
     * throws: an unknown gender becomes null, and an unknown subscriber type falls back to ADULT.
     * isUserBlocked is true only for the Blocked status.
     */
    override fun mapSingle(source: Profile): User {
        return User(
            sessionId = source.sessionId,
            id = source.id,
            accountId = source.accountId,
            isOtpAuth = source.isOtpAuth,
            avatar = source.imageUrl,
            firstName = source.firstName,
            lastName = source.lastName,
            email = source.email,
            nickname = source.nickName.orEmpty(),
            isAdmin = source.isAdmin,
            gender = runCatching { Gender.valueOf(source.gender.jsonName) }.getOrNull(),
            birthDate = source.birthday.toString(),
            userType = runCatching { UserType.valueOf(source.subscriberType) }.getOrElse { UserType.ADULT },
            hasPassword = source.isHasPassword,
            profileUid = source.profileUid.orEmpty(),
            isUserBlocked = source.status == RegistrationStatus.Blocked,
            status = source.status?.jsonName
        )
    }

    override fun mapList(list: List<Profile>?): List<User> {
        return super.mapList(list)
    }

    fun mapAvatar(imageEntity: ImageEntity): Avatar {
        return Avatar(url = imageEntity.url)
    }

    /**
     * Values pass through unchanged: hasAccessToPurchase holds whether purchase requires a
     * password, and hasHouseholdLimit carries the numeric maxProfileLimit.
     */
    fun mapToProfileSetting(accountSettings: AccountSettings): ProfileSettings {
        return ProfileSettings(
            requestPasswordOnPurchase = accountSettings.requiredPasswordOnPurchase,
            requestPasswordOnSwitchToAdmin = accountSettings.requiredPasswordOnSwitchAdmin,
            maxAdditionalAccounts = accountSettings.maxProfileLimit
        )
    }

    /**
     * Uses the same gender and ADULT fallback rules as mapSingle, but omits image, OTP, admin,
     * blocked and external-id fields. The profile's own id becomes accountId, its account id the
     * householdId.
     */
    fun mapToUserProfile(source: Profile): UserProfile {
        return UserProfile(
            sessionId = source.sessionId,
            accountId = source.id,
            householdId = source.accountId,
            firstName = source.firstName,
            lastName = source.lastName,
            nickname = source.nickName.orEmpty(),
            gender = runCatching { Gender.valueOf(source.gender.jsonName) }.getOrNull(),
            birthDate = source.birthday.toString(),
            email = source.email,
            userType = runCatching { UserType.valueOf(source.subscriberType) }.getOrElse { UserType.ADULT },
            hasPassword = source.isHasPassword,
            isUserBlocked = source.status == RegistrationStatus.Blocked
        )
    }
}
