/*
 * Turns a configuration response into a Single. On success it merges the JSON body into the
 * configuration, sets the server address from the manager's current ServerInfo, persists it,
 * enables it and emits Unit.
 */
package com.brimetec.domain.network.model.wildfire.types

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.JsonNode
import com.ixdezo.android.domain.exception.General
import com.brimetec.domain.network.model.wildfire.serverinfo.ServerInfoManager
import com.brimetec.util.serialization.PackUtils
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.Unit
import retrofit2.Response

internal class ConfigurationUpdateResponseHandler(
    private val preferences: SharedPreferences,
    private val serverInfoManager: ServerInfoManager,
    private val configuration: Configuration
) : (Response<*>) -> SingleSource<*> {
    override fun invoke(response: Response<*>): SingleSource<*> {
        return if (response.isSuccessful) {
            PackUtils.updateFromNode(configuration, response.body() as JsonNode?)
            configuration.serverAddress = serverInfoManager.serverInfo.server
            // Stores the packed Configuration.instance under the key configuration and sets
            // refreshed_config_version to 2; apply writes to disk asynchronously.
            preferences.edit().putString("configuration", PackUtils.pack(Configuration.instance)).putInt("refreshed_config_version", 2).apply()
            configuration.enabled = true
            Single.just(Unit)
        } else {
            // Any non-2xx status becomes a ServerInternalError with no cause, which fails the
            // Single.
            Single.error(General.ServerInternalError(null))
        }
    }

}
