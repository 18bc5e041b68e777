/*
 * Supplies the string fields attached to log records, reading each one fresh on every call from
 * the auth holder, header provider, memory and connection providers and profile manager. Memory
 * and storage sizes pass through formatBytes, which turns a byte count into kilobytes with digits
 * grouped by spaces. The subscriber type is derived from the two auth flags, and the login flag is
 * reported as the text true or false.
 */
package com.ixdezo.android_avocado.config

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.getProfileTypeName
import com.ixdezo.android_avocado.util.ConnectionTypeProvider
import com.ixdezo.android_avocado.util.memory.MemoryInfoProvider

class DynamicElasticSearchDataProvider(
    private val authHolder: AuthHolder,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val connectionTypeProvider: ConnectionTypeProvider,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val wfHeadersProvider: WFHeadersProvider
) : ElasticSearchDataProvider {

    /**
     * Fixed version text without the build number that the configuration's appVersion carries.
     */
    override fun getAppVersion(): String = "1.16.1"

    override fun getUserAgent(): String = wfHeadersProvider.provideUserAgent()

    override fun getUserId(): String = authHolder.getUserId()

    override fun getProfileId(): String = authHolder.getRefreshToken()

    override fun getIsAuthorized(): String = authHolder.isLoggedIn().toString()

    /**
     * Total app storage comes from app storage usage, while getTotalStorage and getUsedStorage
     * read root storage usage.
     */
    override fun getTotalAppStorage(): String =
        memoryInfoProvider.getAppStorageUsage().total.formatBytes()

    override fun getUsedStorage(): String =
        memoryInfoProvider.getRootStorageUsage().used.formatBytes()

    override fun getDeviceConnectionType(): String =
        connectionTypeProvider.getConnectionType()

    override fun getSessionId(): String = wfHeadersProvider.provideSessionId()

    override fun getDeviceId(): String = wfHeadersProvider.provideDeviceId()

    override fun getTotalStorage(): String = memoryInfoProvider.getRootStorageUsage().total.formatBytes()

    override fun getTotalNative(): String =
        memoryInfoProvider.getNativeHeapUsage().total.formatBytes()

    override fun getTotalHeap(): String = memoryInfoProvider.getJavaHeapUsage().total.formatBytes()

    override fun getUsedNative(): String = memoryInfoProvider.getNativeHeapUsage().used.formatBytes()

    override fun getProfileType(): String =
        profileManager.getCurrentProfileType().getProfileTypeName()

    override fun getUsedRam(): String = memoryInfoProvider.getSystemMemoryUsage().used.formatBytes()

    override fun getTotalRam(): String = memoryInfoProvider.getSystemMemoryUsage().total.formatBytes()

    override fun getAppUsedStorage(): String = memoryInfoProvider.getAppStorageUsage().used.formatBytes()

    override fun getUsedHeap(): String = memoryInfoProvider.getJavaHeapUsage().used.formatBytes()

    override fun getSubscriberType(): String = resolveAuthType()

    // Converts to kilobytes and splits the digits into groups of three
    private fun Long.formatBytes(): String {
        var result = ""
        // Groups start from the rightmost digit. 123456789 bytes gives 120563 KB and "120 563";
        // 1234567 bytes gives 1205 KB and "1 205". Values under 1024 give "0".
        for (chunk in (this / 1024).toString().trim().reversed().windowed(3, 3, true)) {
            // Chunks arrive right to left, so each is reversed back to digit order and placed
            // before the ones already collected.
            result = "${chunk.reversed()} $result"
        }
        // Removes the trailing space added after the last chunk.
        return result.trim()
    }

    /**
     * Order matters: an authenticated holder is reported as otp even if logged in, a logged-in but
     * unauthenticated one as fftb, and anything else as the literal text null rather than a Kotlin
     * null.
     */
    private fun resolveAuthType(): String {
        return when {
            authHolder.isAuthenticated() -> OTP_TYPE
            authHolder.isLoggedIn() && !authHolder.isAuthenticated() -> FFTB_TYPE
            else -> NULL_TYPE
        }
    }

    companion object {
        private const val OTP_TYPE = "otp"
        private const val FFTB_TYPE = "fftb"
        private const val NULL_TYPE = "null"
    }
}
