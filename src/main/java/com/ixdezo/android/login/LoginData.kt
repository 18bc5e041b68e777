/*
 * Holds one logged-in user's profile, flags and Session as an immutable data class. Equality,
 * hashCode and copy still come from the data class, but the hand-written toString replaces the
 * generated one.
 */
package com.ixdezo.android.login

data class LoginData(
    val id: String,
    val userId: String,
    val isAdmin: Boolean,
    val withOtpAuthorization: Boolean,
    val accountId: String,
    val nickName: String,
    val lastName: String,
    val firstName: String,
    val status: String,
    val registrationType: String,
    val externalAccountId: String,
    val birthDate: Long,
    val profilePicURL: String,
    val gender: String,
    val allowFreeSwitch: Boolean,
    val session: Session,
    val isCatchupEnabled: Boolean,
    val unRegistered: Boolean,
    val hasPassword: Boolean,
    val subscriberType: String
) {
    /**
     * The string lists the fields by hand, so any new constructor field must be added here too.
     * subscriberType, hasPassword and unRegistered print in reverse of their constructor order.
     * session shows through Session's own value-class toString.
     */
    override fun toString(): String {
        return "LoginData ( \n" +
                "id: $id,\n" +
                "userId: $userId,\n" +
                "isAdmin: $isAdmin,\n" +
                "withOtpAuthorization: $withOtpAuthorization,\n" +
                "accountId: $accountId,\n" +
                "nickName: $nickName,\n" +
                "lastName: $lastName,\n" +
                "firstName: $firstName,\n" +
                "status: $status,\n" +
                "registrationType: $registrationType,\n" +
                "externalAccountId: $externalAccountId,\n" +
                "birthDate: $birthDate,\n" +
                "profilePicURL: $profilePicURL,\n" +
                "gender: $gender,\n" +
                "allowFreeSwitch: $allowFreeSwitch,\n" +
                "session: $session,\n" +
                "isCatchupEnabled: $isCatchupEnabled,\n" +
                "subscriberType: $subscriberType, \n" +
                "hasPassword: $hasPassword, \n" +
                "unRegistered: $unRegistered" +
                ")"
    }
}
