package com.ixdezo.android_avocado.config

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.getProfileTypeName
import com.ixdezo.android_avocado.util.ConnectionTypeProvider
import com.ixdezo.android_avocado.util.memory.MemoryInfoProvider

/**
 * Supplies field values for elastic search data. Every value is a String, including booleans and
 * byte counts.
 */
class DynamicElasticSearchDataProvider(
    private val authHolder: AuthHolder,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val connectionTypeProvider: ConnectionTypeProvider,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val wfHeadersProvider: WFHeadersProvider
) : ElasticSearchDataProvider {

    /**
     * Hard-coded separately from appVersion in AvocadoConfigurationManager, which also carries the
     * build number.
     */
    override fun getAppVersion(): String = "1.16.1"

    override fun getUserAgent(): String = wfHeadersProvider.provideUserAgent()

    override fun getAuthToken(): String = authHolder.getAccessToken()

    override fun getSessionToken(): String = authHolder.getRefreshToken()

    /**
     * Rendered as "true" or "false".
     */
    override fun getLoggedIn(): String = authHolder.isLoggedIn().toString()

    override fun getTotalMemory(): String =
        memoryInfoProvider.getAppStorageUsage().total.formatBytes()

    override fun getFreeMemory(): String =
        memoryInfoProvider.getRootStorageUsage().available.formatBytes()

    override fun getConnectionType(): String =
        connectionTypeProvider.getConnectionType()

    override fun getSessionId(): String = wfHeadersProvider.provideSessionId()

    override fun getDeviceId(): String = wfHeadersProvider.provideDeviceId()

    override fun getMemoryUsed(): String = memoryInfoProvider.getRootStorageUsage().total.formatBytes()

    override fun getStorageTotal(): String =
        memoryInfoProvider.getNativeHeapUsage().total.formatBytes()

    override fun getCacheSize(): String = memoryInfoProvider.getJavaHeapUsage().total.formatBytes()

    override fun getStorageFree(): String = memoryInfoProvider.getNativeHeapUsage().available.formatBytes()

    override fun getProfileType(): String =
        profileManager.getCurrentProfileType().getProfileTypeName()

    override fun getDiskUsage(): String = memoryInfoProvider.getSystemMemoryUsage().available.formatBytes()

    override fun getDiskTotal(): String = memoryInfoProvider.getSystemMemoryUsage().total.formatBytes()

    override fun getMemoryLimit(): String = memoryInfoProvider.getAppStorageUsage().available.formatBytes()

    override fun getHeapFree(): String = memoryInfoProvider.getJavaHeapUsage().available.formatBytes()

    override fun getAuthType(): String = resolveAuthType()

    // Converts to kilobytes and splits the digits into groups of three
    private fun Long.formatBytes(): String {
        var result = ""
        // Groups start from the leftmost digit. 123456789 bytes gives 120563 KB and "120 563";
        // 1234567 bytes gives 1205 KB and "120 5". Values under 1024 give "0".
        for (chunk in (this / 1024).toString().trim().windowed(3, 3, true)) {
            result = "$result $chunk"
        }
        // Removes the leading space added before the first chunk.
        return result.trim()
    }

    private fun resolveAuthType(): String {
        // Order matters: authenticated wins, logged in without authentication is fftb, and
        // anything else is "null".
        return when {
            authHolder.isAuthenticated() -> OTP_TYPE
            authHolder.isLoggedIn() && !authHolder.isAuthenticated() -> FFTB_TYPE
            else -> NULL_TYPE
        }
    }

    companion object {
        private const val OTP_TYPE = "otp"
        private const val FFTB_TYPE = "fftb"
        /**
         * This is the literal four-letter string, not a null reference.
         */
        private const val NULL_TYPE = "null"
    }
}
