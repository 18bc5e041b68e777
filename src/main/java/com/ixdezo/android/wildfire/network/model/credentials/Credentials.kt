/*
 * Abstract base for login credentials that Jackson writes with a "type" property and reads back
 * polymorphically. It also holds one shared anonymous login instance.
 */
package com.ixdezo.android.wildfire.network.model.credentials

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

abstract class Credentials {

    @get:JsonProperty("type")
    abstract val type: CredentialsType?
    var isAnonymous = false
        private set

    companion object {
        val ANONYMOUS_LOGIN = "anonymous"
        val ANONYMOUS_PASSWORD = "anonymous"

        /**
         * Jackson calls this with the "type" value to get an empty instance of the matching
         * subclass from newCredentials.
         */
        @JsonCreator
        private fun create(@JsonProperty("type") type: CredentialsType): Credentials {
            return type.newCredentials()
        }

        /**
         * A single shared instance that is flagged as anonymous.
         */
        val anonymous: InternalCredentials = InternalCredentials(ANONYMOUS_LOGIN, ANONYMOUS_PASSWORD).also {
            val credentials: Credentials = it
            credentials.isAnonymous = true
        }
    }
}
