package com.lordeLio.server_info

import annotations.FeatureFlag

/**
 * Stored as JSON by ServerInfoManager; each field carries its feature-flag key.
 */
class ServerInfo(
    @FeatureFlag("environment")
    val environment: Environment,
    @FeatureFlag("server")
    val server: String,
    @FeatureFlag("server_with_suffix")
    val serverWithSuffix: String,
    @FeatureFlag("service_provider_id")
    val serviceProviderId: String,
    @FeatureFlag("server_kyivstar_auth")
    val serverKyivstarAuth: String
) {
    enum class Environment { DEV, PROD, PRE_PROD }
}
