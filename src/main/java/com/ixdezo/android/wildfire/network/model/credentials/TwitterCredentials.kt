/*
 * Twitter login credentials made of a token and a secret, which Jackson reads and writes as
 * "token" and "secret".
 */
package com.ixdezo.android.wildfire.network.model.credentials

import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.network.model.enums.SocialNetworkType

class TwitterCredentials(
    @field:JsonProperty("token") override val token: String,
    @field:JsonProperty("secret")
    override val secret: String
) : SocialCredentials() {

    /**
     * Fixed to Twitter, matching the type below.
     */
    override val socialNetworkType: SocialNetworkType
        get() = SocialNetworkType.Twitter
    override val type: CredentialsType
        get() = CredentialsType.Twitter
}
