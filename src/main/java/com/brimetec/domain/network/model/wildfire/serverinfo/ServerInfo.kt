/*
 * Gson model for the stored server choice: an environment, a base server, that server with its
 * service suffix, and a provider id, mapped from snake_case JSON keys.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

import com.google.gson.annotations.SerializedName

class ServerInfo(
    @SerializedName("environment")
    val environment: Environment,
    @SerializedName("server")
    val server: String,
    @SerializedName("server_with_suffix")
    val serverWithSuffix: String,
    @SerializedName("service_provider_id")
    val serviceProviderId: String
) {
    enum class Environment { DEV, PROD, PRE_PROD }
}
