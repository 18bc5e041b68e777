/*
 * Converts the network Profile and AccountSettings models, plus ImageEntity, into the domain login
 * models User, UserProfile, ProfileSettings and Avatar. Each method is a direct field-by-field
 * copy with no shared state. The only logic is a few forced non-null reads and lenient enum
 * parsing that falls back to null or ADULT instead of throwing.
 */
package com.brimetec.data.network.wildfire.mapper

import com.lordeLio.dto.ImageEntity
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.brimetec.domain.network.model.wildfire.AccountSettings
import com.brimetec.domain.network.model.wildfire.Profile
import com.brimetec.domain.network.model.wildfire.enums.RegistrationStatus

class ProfileMapper : Mapper<Profile, User> {

    /**
     * Throws a NullPointerException if secondaryId, id or token is null, because each is forced
     * with !!. The other nullable fields pass through unchanged.
     */
    override fun mapSingle(source: Profile): User {
        // Gender is looked up by its jsonName, and a name with no matching enum constant gives
        // null. A null userType is read as "ADULT", and an unrecognised one such as "TEEN" also
        // ends as UserType.ADULT. isBlocked is true only for RegistrationStatus.Blocked.
        return User(
            userId = source.secondaryId!!,
            primaryProfileId = source.id!!,
            accountToken = source.token!!,
            isPhoneLogin = source.isPhoneLogin,
            phoneNumber = source.phone,
            email = source.email,
            lastName = source.lastName,
            avatar = source.imageUrl,
            name = source.firstName,
            isAdministrator = source.isActive,
            dateOfBirth = source.birthDate.toString(),
            gender = runCatching { Gender.valueOf(source.gender.jsonName) }.getOrNull(),
            userType = runCatching { UserType.valueOf(source.userType ?: "ADULT") }.getOrElse { UserType.ADULT },
            isVerified = source.isVerified,
            isBlocked = source.registrationStatus == RegistrationStatus.Blocked
        )
    }

    /**
     * Creates [UserProfile] from [Profile]
     *
     * @param source [Profile]
     * @return [UserProfile]
     */
    fun toUserProfile(source: Profile): UserProfile =
        UserProfile(
            id = source.secondaryId!!,
            firstName = source.firstName,
            token = source.token,
            phoneNumber = source.phone,
            email = source.email,
            gender = runCatching { Gender.valueOf(source.gender.jsonName) }.getOrNull(),
            dateOfBirth = source.birthDate.toString(),
            lastName = source.lastName,
            userType = runCatching { UserType.valueOf(source.userType ?: "ADULT") }.getOrElse { UserType.ADULT },
            isVerified = source.isVerified,
            isBlocked = source.registrationStatus == RegistrationStatus.Blocked
        )

    /**
     * Create [ProfileSettings] from [AccountSettings]
     *
     * @param accountSettings [AccountSettings]
     * @return [ProfileSettings]
     */
    fun toProfileSettings(accountSettings: AccountSettings): ProfileSettings =
        ProfileSettings(
            isPasswordProtectionEnabled = accountSettings.requiredPasswordOnPurchase,
            isPasswordSwitchProfileEnabled = accountSettings.requiredPasswordOnSwitchAdmin,
            maxAccountProfiles = accountSettings.maxProfileLimit
        )

    /**
     * Map [Avatar] from [ImageEntity]
     *
     * @param imageEntity [ImageEntity]
     * @return [Avatar]
     */
    fun toAvatar(imageEntity: ImageEntity) =
        Avatar(url = imageEntity.url)
}
