/*
 * One server configuration, kept as JSON by ServerInfoManager; the SerializedName keys fix the
 * stored field names.
 */
package com.ixdezo.android.wildfire.serverinfo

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
     * Gson stores the constant's name, so renaming a constant stops it matching previously saved
     * data.
     */
    enum class Environment {
        DEV,
        PROD,
        PRE_PROD
    }
}
