/*
 * Facebook login credentials built from a single access token, which Jackson reads and writes as
 * "token".
 */
package com.ixdezo.android.wildfire.network.model.credentials

import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.network.model.enums.SocialNetworkType

class FacebookCredentials(@field:JsonProperty("token") private val mToken: String) : SocialCredentials() {

    override val token: String
        get() = mToken
    /**
     * Facebook uses only a token, so there is no secret.
     */
    override val secret: String? = null
    override val socialNetworkType: SocialNetworkType
        get() = SocialNetworkType.Facebook
    override val type: CredentialsType
        get() = CredentialsType.Facebook
}
