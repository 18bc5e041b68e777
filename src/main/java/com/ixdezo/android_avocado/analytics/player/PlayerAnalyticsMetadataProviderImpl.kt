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
     * Stays null until notifyMetadataChanged is first called.
     */
    private var currentMetadata: AnalyticsSourceMetadata? = null

    private var metadataListeners = mutableListOf<OnSourceMetadataChangeListener>()

    override fun isAnalyticsEnabled(): Boolean {
        // Analytics runs only for logged-in users.
        return authHolder.isLoggedIn()
    }

    override fun getVideoId(): String {
        return authHolder.getAccessToken()
    }

    override fun getVideoTitle(): String {
        return userDefaultsStorage.getUserDefaults().getValue().toString()
    }

    override fun getChannelTitle(): String {
        val connection = networkConnectionManager.findAvailableConnection()
        return when {
            // A missing connection and an unrecognised connection type both report "Unknown".
            connection == null -> "Unknown"
            connection.isWifi() -> "Wi-Fi"
            connection.isEthernet() -> "Ethernet"
            connection.isMobile() -> "Mobile"
            else -> "Unknown"
        }
    }

    override fun getProgramTitle(): String {
        return ""
    }

    override fun getPlaybackType(): String {
        return if (authHolder.isLoggedIn()) "Authorized" else "Anonymous"
    }

    override fun getDeviceId(): String {
        return configProvider.getCurrentConfig().getDeviceId()
    }

    override fun getSessionId(): String {
        return configProvider.getCurrentConfig().getSessionId()
    }

    override fun getVideoUrl(): String {
        return "Example Video"
    }

    /**
     * With no metadata stored yet, the update lambda is never called. A null result from it leaves
     * the stored metadata and listeners untouched.
     */
    override fun updateSourceMetadata(update: (AnalyticsSourceMetadata) -> AnalyticsSourceMetadata?) {
        currentMetadata?.let { metadata ->
            update(metadata)?.let { updatedMetadata ->
                notifyMetadataChanged(updatedMetadata)
            }
        }
    }

    override fun addSourceMetadataChangeListener(listener: OnSourceMetadataChangeListener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        metadataListeners.add(listener)
    }

    override fun getSourceMetadata(): AnalyticsSourceMetadata? = currentMetadata

    fun notifyMetadataChanged(metadata: AnalyticsSourceMetadata) {
        // Stored before listeners run, so a listener calling getSourceMetadata sees the new value.
        currentMetadata = metadata
        metadataListeners.forEach { it.onSourceMetadataChanged(metadata) }
    }
}
