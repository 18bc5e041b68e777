/*
 * Supplies the device, session, auth, memory and profile values that analytics reporting reads
 * through AnalyticsParamsProvider. Every property is a getter that asks its provider again on each
 * read, so nothing is cached and each value reflects the state at the moment it is read. Memory
 * and storage sizes pass through formatBytes into space-grouped kilobyte strings, and the auth
 * method is derived from the auth holder's login flags.
 */
package app.avocado

import com.ixdezo.android.domain.auth.AuthHolder
import com.lordeLio.header.WFHeadersProvider
import com.ixdezo.android_avocado.util.NetworkTypeResolver
import elasticsearch.AnalyticsParamsProvider
import memory.MemoryInfoProvider
import app.profile2.StyleProfileController
import profile2.getProfileTypeName

class AnalyticsParams(
    private val authHolder: AuthHolder,
    private val profileManager: StyleProfileController,
    private val connectionTypeProvider: NetworkTypeResolver,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val wfHeadersProvider: WFHeadersProvider
) : AnalyticsParamsProvider {

    override val appVersion: String get() = "1.21.2"
    override val userAgent: String get() = wfHeadersProvider.provideUserAgent()
    override val connectionType: String get() = connectionTypeProvider.getNetworkType()
    override val sessionId: String get() = wfHeadersProvider.provideSessionId()
    override val deviceId: String get() = wfHeadersProvider.provideDeviceId()
    override val authToken: String get() = authHolder.getAccessToken()
    override val refreshToken: String get() = authHolder.getRefreshToken()
    override val authMethod: String get() = resolveAuthMethod()
    /**
     * The boolean is sent as the text true or false.
     */
    override val loggedIn: String get() = authHolder.isLoggedIn().toString()
    /**
     * Available and total come from two separate provider calls, so a pair read back to back may
     * not describe the same instant.
     */
    override val ramAvailable: String
        get() = formatBytes(memoryInfoProvider.getRamInfo().available)
    override val ramTotal: String
        get() = formatBytes(memoryInfoProvider.getRamInfo().total)
    override val internalAvailable: String
        get() = formatBytes(memoryInfoProvider.getInternalInfo().available)
    override val internalTotal: String
        get() = formatBytes(memoryInfoProvider.getInternalInfo().total)
    override val sdTotal: String
        get() = formatBytes(memoryInfoProvider.getSdCardInfo().total)
    override val sdAvailable: String
        get() = formatBytes(memoryInfoProvider.getSdCardInfo().available)
    override val cacheAvailable: String
        get() = formatBytes(memoryInfoProvider.getCacheInfo().available)
    override val cacheTotal: String
        get() = formatBytes(memoryInfoProvider.getCacheInfo().total)
    override val storageTotal: String
        get() = formatBytes(memoryInfoProvider.getStorageInfo().total)
    override val storageAvailable: String
        get() = formatBytes(memoryInfoProvider.getStorageInfo().available)
    /**
     * Name of the profile type currently selected in the style profile controller.
     */
    override val profileId: String
        get() = profileManager.currentProfileType.getProfileTypeName()

    /**
     * OTP login is checked first and wins. A logged-in user without OTP is reported as fftb, and
     * anyone not logged in gets AUTH_METHOD_UNDEFINED.
     */
    private fun resolveAuthMethod(): String = when {
        authHolder.isOtpLogin() -> AUTH_METHOD_OTP
        authHolder.isLoggedIn() && !authHolder.isOtpLogin() -> AUTH_METHOD_FFTB
        else -> AUTH_METHOD_UNDEFINED
    }

    // Converts to kilobytes and groups the digits by three, separated by spaces
    private fun formatBytes(bytes: Long): String {
        // Long division truncates to whole kilobytes. Grouping runs from the right. Example:
        // 5000000 bytes → 4882 KB → "4 882".
        return (bytes / ONE_KB).toString()
            .trim()
            .reversed()
            .windowed(3, 3, true)
            .fold(StringBuilder()) { sb, part ->
                sb.insert(0, " ").insert(0, part.reversed())
            }
            .toString()
            .trim()
    }

    companion object {
        private const val ONE_KB: Int = 1024
        /**
         * The four-letter text null sent as a string value, not a Kotlin null.
         */
        private const val AUTH_METHOD_UNDEFINED: String = "null"
        private const val AUTH_METHOD_OTP: String = "otp"
        private const val AUTH_METHOD_FFTB: String = "fftb"
    }
}
