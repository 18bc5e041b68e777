/*
 * Function object that returns preProdUrl from the manager's serverParams each time it is invoked.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

internal class ServerInfoManagerPreProdUrl(private val manager: ServerInfoManager) : () -> String {
    override fun invoke(): String {
        return manager.serverParams.preProdUrl
    }

}
