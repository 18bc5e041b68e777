/*
 * Backs every ServerParams value with a string resource fetched through resourcesProvider on each
 * property read. Nothing is cached here, so ServerInfoManager's lazy fields are what hold the
 * values steady.
 */
package com.ixdezo.android.wildfire.serverinfo

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.wildfire.R

class ServerParamsImpl(private val resourcesProvider: ResourcesProvider) : ServerParams {
    override val anonymousLogin: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_login)

    override val anonymousPassword: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_password)

    /**
     * The qrUrl resources supply the auth URLs, and the dev and preprod names carry an environment
     * suffix.
     */
    override val devKyivstarAuthUrl: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_qrUrl_dev)

    override val devUrl: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_serverUrl_dev)

    override val preProdKyivstarAuthUrl: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_qrUrl_preprod)

    override val preProdUrl: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_serverUrl_preprod)

    /**
     * Prod entries use the resource names without an environment suffix, such as api_ixdezo_qrUrl
     * and api_ixdezo_serverUrl.
     */
    override val prodKyivstarAuthUrl: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_qrUrl)

    override val prodUrl: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_serverUrl)

    /**
     * One provider ID serves every environment; ServerInfoManager puts it into dev, pre-prod and
     * prod info alike.
     */
    override val providerId: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_providerId)

    override val resolutionServer: String
        get() = resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_resolutionServer)
}
