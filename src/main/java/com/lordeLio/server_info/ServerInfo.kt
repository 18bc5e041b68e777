/*
 * Holds one backend configuration (environment, server URL, suffixed server URL, provider id and
 * auth URL), mapped to JSON keys through Gson annotations.
 */
package com.lordeLio.server_info

import com.google.gson.annotations.SerializedName

class ServerInfo(
    @SerializedName("environment")
    val environment: Environment,
    @SerializedName("server")
    val server: String,
    @SerializedName("server_with_suffix")
    val serverWithSuffix: String,
    @SerializedName("service_provider_id")
    val serviceProviderId: String,
    @SerializedName("server_kyivstar_auth")
    val serverKyivstarAuth: String
) {
    /**
     * Gson writes each environment by its constant name, so renaming a constant changes what
     * stored JSON maps to.
     */
    enum class Environment { DEV, PROD, PRE_PROD }
}
