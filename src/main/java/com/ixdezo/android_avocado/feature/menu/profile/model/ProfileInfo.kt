/*
 * Holds one user's profile identity and feature flags, as built by ProfileMapper.toProfileInfo
 * from a domain User. The constructor values are copied into private fields. Only nickname,
 * avatar, hasPassword and the getter functions below can be read from outside. equals, hashCode
 * and toString all cover the same fourteen fields, so two instances count as equal only when every
 * flag and string matches.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

class ProfileInfo constructor(
    id: String,
    override var nickname: String,
    override val avatar: String,
    private val fullName: String,
    isAdmin: Boolean,
    isServicesAvailable: Boolean,
    isPromoCodeAvailable: Boolean,
    isEditPasswordEnabled: Boolean,
    isEditEmailEnabled: Boolean,
    isChildAccountEnabled: Boolean,
    hasPassword: Boolean,
    isOtpUser: Boolean,
    externalId: String,
    phone: String
) : UserData {
    private val userId: String = id
    private val admin: Boolean = isAdmin
    private val servicesAvailable: Boolean = isServicesAvailable
    private val promoCodeAvailable: Boolean = isPromoCodeAvailable
    private val editPasswordEnabled: Boolean = isEditPasswordEnabled
    private val editEmailEnabled = isEditEmailEnabled
    private val childAccountEnabled: Boolean = isChildAccountEnabled
    /**
     * hasPassword is the only one of these copied values that is a public property; the rest stay
     * private and are reached, if at all, through the functions below.
     */
    val hasPassword = hasPassword
    private val otpUser = isOtpUser
    private val externalId = externalId
    private val phone = phone

    fun id(): String {
        return userId
    }

    fun isAdmin(): Boolean {
        return admin
    }

    fun isServicesAvailable(): Boolean {
        return servicesAvailable
    }

    fun isPromoCodeAvailable(): Boolean {
        return promoCodeAvailable
    }

    fun isEditPasswordEnabled(): Boolean {
        return editPasswordEnabled
    }

    /**
     * Private fields are compared too, so two profiles with the same id but, for example,
     * different phone or isOtpUser values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other or an instance of any other class fails here, which keeps the cast on the
        // next line from throwing.
        if ((javaClass != other?.javaClass)) return false
        val that = other as ProfileInfo
        if (userId != that.userId) return false
        if (nickname != that.nickname) return false
        if (avatar != that.avatar) return false
        if (fullName != that.fullName) return false
        if (admin != that.admin) return false
        if (servicesAvailable != that.servicesAvailable) return false
        if (promoCodeAvailable != that.promoCodeAvailable) return false
        if (editPasswordEnabled != that.editPasswordEnabled) return false
        if (editEmailEnabled != that.editEmailEnabled) return false
        if (childAccountEnabled != that.childAccountEnabled) return false
        if (hasPassword != that.hasPassword) return false
        if (otpUser != that.otpUser) return false
        if (externalId != that.externalId) return false
        if (phone != that.phone) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, so equal instances always hash equally.
     * Int overflow simply wraps around. nickname is a var, so changing it after the object is
     * stored as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + avatar.hashCode()
        result = result * 31 + fullName.hashCode()
        result = result * 31 + admin.hashCode()
        result = result * 31 + servicesAvailable.hashCode()
        result = result * 31 + promoCodeAvailable.hashCode()
        result = result * 31 + editPasswordEnabled.hashCode()
        result = result * 31 + editEmailEnabled.hashCode()
        result = result * 31 + childAccountEnabled.hashCode()
        result = result * 31 + hasPassword.hashCode()
        result = result * 31 + otpUser.hashCode()
        result = result * 31 + externalId.hashCode()
        result = result * 31 + phone.hashCode()
        return result
    }

    /**
     * Labels use the constructor parameter names rather than the field names, e.g. the admin field
     * is printed as "isAdmin=true".
     */
    override fun toString(): String {
        return "ProfileInfo(" +
                "id=" + userId +
                ", nickname=" + nickname +
                ", avatar=" + avatar +
                ", fullName=" + fullName +
                ", isAdmin=" + admin +
                ", isServicesAvailable=" + servicesAvailable +
                ", isPromoCodeAvailable=" + promoCodeAvailable +
                ", isEditPasswordEnabled=" + editPasswordEnabled +
                ", isEditEmailEnabled=" + editEmailEnabled +
                ", isChildAccountEnabled=" + childAccountEnabled +
                ", hasPassword=" + hasPassword +
                ", isOtpUser=" + otpUser +
                ", externalId=" + externalId +
                ", phone=" + phone +
                ")"
    }
}
