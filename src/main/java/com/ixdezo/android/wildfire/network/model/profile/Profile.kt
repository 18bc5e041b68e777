package com.ixdezo.android.wildfire.network.model.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.network.model.enums.Gender
import com.ixdezo.android.wildfire.network.model.enums.RegistrationStatus

/**
 * A subscriber profile as the login, "me", switch and profile calls return it. sessionId is the
 * session the server opened, sent back as the JSESSIONID cookie.
 */
class Profile(
    @JsonProperty("sessionId") var sessionId: String = "",
    @JsonProperty("id") var id: String = "",
    @JsonProperty("accountId") var accountId: String = "",
    @JsonProperty("otpAuth") var isOtpAuth: Boolean = false,
    @JsonProperty("imageUrl") var imageUrl: String? = null,
    @JsonProperty("firstName") var firstName: String? = null,
    @JsonProperty("lastName") var lastName: String? = null,
    @JsonProperty("email") var email: String? = null,
    @JsonProperty("nickName") var nickName: String? = null,
    @JsonProperty("admin") var isAdmin: Boolean = false,
    @JsonProperty("gender") var gender: Gender = Gender.Unknown,
    @JsonProperty("birthday") var birthday: Long? = null,
    @JsonProperty("subscriberType") var subscriberType: String = "",
    @JsonProperty("hasPassword") var isHasPassword: Boolean = false,
    @JsonProperty("profileUid") var profileUid: String? = null,
    @JsonProperty("status") var status: RegistrationStatus = RegistrationStatus.Unknown
)
