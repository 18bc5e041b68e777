/*
 * Lazy initializer for the manager's providerId, read from serverParams on first use.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

internal class ServerInfoManagerProviderId(private val manager: ServerInfoManager) : () -> String {
    override fun invoke(): String {
        return manager.serverParams.providerId
    }
}
