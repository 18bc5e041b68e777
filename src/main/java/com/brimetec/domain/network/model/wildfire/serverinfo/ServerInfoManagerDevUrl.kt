/*
 * Function object that returns devUrl from the manager's serverParams on each call.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

internal class ServerInfoManagerDevUrl(private val manager: ServerInfoManager) : () -> String {
    override fun invoke(): String {
        return manager.serverParams.devUrl
    }
}
