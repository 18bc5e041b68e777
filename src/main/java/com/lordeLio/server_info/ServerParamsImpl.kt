/*
 * Supplies every ServerParams value from an app string resource through the resource provider, one
 * resource per getter, with no caching here. Each call asks the provider again, so callers that
 * want one value per session keep it themselves, as ServerInfoManager does with lazy properties.
 */
package com.lordeLio.server_info

import com.ixdezo.android.wildfire.R

import app.resources2.ResourceProvider

class ServerParamsImpl(private val resourcesProvider: ResourceProvider) : ServerParams {

    override fun getAnonymousLogin(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_login)
    }

    override fun getAnonymousPassword(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_password)
    }

    /**
     * The auth URLs for all three environments come from the qrUrl resources, separate from the
     * server URL resources.
     */
    override fun getAuthDevUrl(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_qrUrl_dev)
    }

    override fun getAuthPreProdUrl(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_qrUrl_preprod)
    }

    override fun getAuthProdUrl(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_qrUrl)
    }

    override fun getDevUrl(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_serverUrl_dev)
    }

    override fun getPreProdUrl(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_serverUrl_preprod)
    }

    /**
     * The production resources carry no suffix, while the dev and pre-production ones end in _dev
     * and _preprod.
     */
    override fun getProdUrl(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_serverUrl)
    }

    override fun getProviderId(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_providerId)
    }

    override fun getResolutionServer(): String {
        return resourcesProvider.getStringOrEmpty(R.string.api_ixdezo_resolutionServer)
    }
}
