/*
 * Contract for reading the active configuration, one built for a given environment, and platform
 * and OS strings.
 */
package com.ixdezo.android_avocado.config

interface ConfigProvider {
    fun getCurrentConfig(): AvocadoConfig
    fun getOsVersion(): String
    fun getPlatform(): String
    fun getConfigForEnv(env: ServerEnv): AvocadoConfig
}
