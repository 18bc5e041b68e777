/*
 * Supplies player analytics with values read fresh on every property access from the auth holder,
 * user defaults, app config and network monitor. It also holds the current source metadata and the
 * listeners for its changes. notifyMetadataChanged stores a metadata object and passes it to every
 * listener. updateSourceMetadata edits the stored object in place and then notifies, so it does
 * nothing until a first value has been set.
 */
package com.ixdezo.android_avocado.analytics.player

import com.ixdezo.android.data.network.auth.AuthHolderImpl
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor

import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata
import tv.oneplusone.player.analytics.metadata.OnSourceMetadataChangeListener
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class PlayerAnalyticsMetadataProviderImpl(
    private val userDefaultsStorage: UserDefaultsStorage,
    private val configProvider: ConfigProvider,
    private val authHolder: AuthHolderImpl,
    private val networkConnectionManager: NetworkConnectionMonitor,
) : PlayerAnalyticsMetadataProvider {

    /**
     * Stays null until notifyMetadataChanged runs, so getSourceMetadata returns null before then.
     */
    private var currentMetadata: AnalyticsSourceMetadata? = null

    /**
     * Listeners are only ever added; registering one twice means it hears each change twice.
     */
    private var metadataListeners = mutableListOf<OnSourceMetadataChangeListener>()

    override val isAnalyticsEnabled: Boolean
        get() = authHolder.isLoggedIn()

    override val videoId: String
        get() = authHolder.getAccessToken()

    override val videoTitle: String
        get() = userDefaultsStorage.getUserDefaults().preferredQualityName.toString()

    override val channelTitle: String
        get() {
            val connection = networkConnectionManager.findAvailableConnection()
            // The first matching transport wins, in the order Wi-Fi, Ethernet, Mobile; no
            // connection, or any other type, reports "Unknown".
            return when {
                connection == null -> "Unknown"
                connection.isWifi() -> "Wi-Fi"
                connection.isEthernet() -> "Ethernet"
                connection.isMobile() -> "Mobile"
                else -> "Unknown"
            }
        }

    override val programTitle: String
        get() = ""

    override val playbackType: String
        get() = if (authHolder.isLoggedIn()) "Authorized" else "Anonymous"

    override val deviceId: String
        get() = configProvider.getCurrentConfig().appId

    override val sessionId: String
        get() = authHolder.sessionId()

    override val videoUrl: String
        get() = "Example Video"

    override fun updateSourceMetadata(update: AnalyticsSourceMetadata.() -> Unit) {
        currentMetadata?.let { metadata ->
            metadata.update()
            notifyMetadataChanged(metadata)
        }
    }

    override fun addSourceMetadataChangeListener(listener: OnSourceMetadataChangeListener) {
        metadataListeners.add(listener)
    }

    override fun getSourceMetadata(): AnalyticsSourceMetadata? = currentMetadata

    fun notifyMetadataChanged(metadata: AnalyticsSourceMetadata) {
        // The metadata is stored before the listeners run, so a listener that calls
        // getSourceMetadata sees the new value.
        currentMetadata = metadata
        metadataListeners.forEach { it.onSourceMetadataChanged(metadata) }
    }
}
