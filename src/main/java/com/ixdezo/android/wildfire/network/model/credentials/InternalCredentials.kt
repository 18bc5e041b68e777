/*
 * Plain login and password credentials, mapped to the Internal credential type.
 */
package com.ixdezo.android.wildfire.network.model.credentials

import com.fasterxml.jackson.annotation.JsonProperty

class InternalCredentials(
    @field:JsonProperty("login") val login: String,
    @field:JsonProperty("password")
    val password: String
) : Credentials() {

    override val type: CredentialsType
        get() = CredentialsType.Internal
}
