/*
 * Ties each credential kind to a SocialNetworkType: Facebook and Twitter to their own networks,
 * and Internal to Unknown.
 */
package com.brimetec.data.network.wildfire.credentials

import com.brimetec.domain.network.model.wildfire.enums.SocialNetworkType

sealed class CredentialsType(private val socialNetworkType: SocialNetworkType) {

    object Facebook : CredentialsType(SocialNetworkType.Facebook)

    object Internal : CredentialsType(SocialNetworkType.Unknown)

    object Twitter : CredentialsType(SocialNetworkType.Twitter)
}
