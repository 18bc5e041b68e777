/*
 * Lazy initializer for the manager's prodUrl, read from its serverParams on first use.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

internal class ServerInfoManagerProdUrl(private val manager: ServerInfoManager) : () -> String {
    override fun invoke(): String {
        return manager.serverParams.prodUrl
    }

}
