package com.ixdezo.android.wildfire.network.model.profile.mapper

import com.lordeLio.dto.ImageEntity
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
     * isBlocked is true only for the Blocked status.
     */
    override fun mapSingle(source: Profile): User {
        return User(
            sessionId = source.sessionId,
            id = source.id,
            accountId = source.accountId,
            isOtpAuth = source.isOtpAuth,
            profileImage = source.imageUrl,
            firstName = source.firstName,
            lastName = source.lastName,
            email = source.email,
            nickName = source.nickName,
            isAdmin = source.isAdmin,
            gender = runCatching { Gender.valueOf(source.gender.jsonName) }.getOrNull(),
            birthday = source.birthday.toString(),
            userType = runCatching { UserType.valueOf(source.subscriberType) }.getOrElse { UserType.ADULT },
            hasPassword = source.isHasPassword,
            mobile = source.mobile,
            msisdn = source.externalAccountId,
            externalId = source.profileUid,
            isBlocked = source.status == RegistrationStatus.Blocked
        )
    }

    override fun mapList(list: List<Profile>?): List<User> {
        return super.mapList(list)
    }

    fun mapAvatar(imageEntity: ImageEntity): Avatar {
        return Avatar(image = imageEntity.url)
    }

    /**
     * Values pass through unchanged: hasAccessToPurchase holds whether purchase requires a
     * password, and hasHouseholdLimit carries the numeric maxProfileLimit.
     */
    fun mapToProfileSetting(accountSettings: AccountSettings): ProfileSettings {
        return ProfileSettings(
            hasAccessToPurchase = accountSettings.requiredPasswordOnPurchase,
            hasAccessToSwitchProfile = accountSettings.requiredPasswordOnSwitchAdmin,
            hasHouseholdLimit = accountSettings.maxProfileLimit
        )
    }

    /**
     * Uses the same gender, ADULT fallback and Blocked rules as mapSingle, but omits image,
     * contact, OTP, admin and external-id fields.
     */
    fun mapToUserProfile(source: Profile): UserProfile {
        return UserProfile(
            sessionId = source.sessionId,
            id = source.id,
            accountId = source.accountId,
            firstName = source.firstName,
            lastName = source.lastName,
            nickName = source.nickName,
            gender = runCatching { Gender.valueOf(source.gender.jsonName) }.getOrNull(),
            birthday = source.birthday.toString(),
            email = source.email,
            userType = runCatching { UserType.valueOf(source.subscriberType) }.getOrElse { UserType.ADULT },
            hasPassword = source.isHasPassword,
            isBlocked = source.status == RegistrationStatus.Blocked
        )
    }
}
