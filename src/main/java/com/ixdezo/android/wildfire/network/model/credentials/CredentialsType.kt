/*
 * Closed set of credential kinds, each tied to a social network type and able to build a blank
 * credentials object of its own subclass.
 */
package com.ixdezo.android.wildfire.network.model.credentials

import com.ixdezo.android.wildfire.network.model.enums.SocialNetworkType

sealed class CredentialsType(val socialNetworkType: SocialNetworkType) {
    /**
     * Lets the Jackson creator in Credentials turn a type into an instance.
     */
    abstract fun newCredentials(): Credentials

    /**
     * Login and password credentials have no social network, so they map to Unknown.
     */
    object Internal : CredentialsType(SocialNetworkType.Unknown) {
        override fun newCredentials(): Credentials {
            return InternalCredentials("", "")
        }
    }

    object Facebook : CredentialsType(SocialNetworkType.Facebook) {
        override fun newCredentials(): Credentials {
            return FacebookCredentials("")
        }
    }

    object Twitter : CredentialsType(SocialNetworkType.Twitter) {
        override fun newCredentials(): Credentials {
            return TwitterCredentials("", "")
        }
    }
}
