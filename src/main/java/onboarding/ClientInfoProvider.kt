/*
 * Implements ClientInfo by forwarding each request to one of three injected sources: environment
 * settings, the network helper or stored user preferences. Nothing is cached, so every call reads
 * its source again and reflects its current value.
 */
package onboarding

import app.avocado.RateEnvironment
import app.remote2.NetworkInfoHelper
import feedback2.ClientInfo
import preferences.UserPreferences

class ClientInfoProvider(
    private val configProvider: RateEnvironment,
    private val networkChecker: NetworkInfoHelper,
    private val userPrefs: UserPreferences
) : ClientInfo {
    override fun getClientKey(): String = configProvider.getStoreUrl()
    override fun getBaseUrl(): String = configProvider.getStoreName()
    /**
     * Both tokens come from preferences as nullable and are passed through unchanged, so callers
     * must handle null.
     */
    override fun getAccessToken(): String? = userPrefs.getAccessToken()
    override fun getSessionToken(): String? = userPrefs.getSessionToken()
    /**
     * The four device fields each fetch getRateApi() again on every call instead of holding one
     * reference.
     */
    override fun getDeviceId(): String = configProvider.getRateApi().getDeviceId()
    override fun getOsVersion(): String = configProvider.getRateApi().getOsVersion()
    override fun getModel(): String = configProvider.getRateApi().getModel()
    override fun getDeviceType(): String = configProvider.getRateApi().getDeviceType()
    override fun getConnectionType(): String = networkChecker.getConnectionType()
}
