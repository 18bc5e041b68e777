/*
 * Holds the current VideoItem and answers PlaybackSessionInfo queries by reading settings storage,
 * the rate environment, the language state holder and the network monitor each time one is called.
 * publishMetadata replaces the stored item and pushes it to every registered CallbackRegistry.
 * attachListener lets a caller rewrite the stored item and republishes only a non-null result. A
 * registry added after a publish does not receive the item published before it.
 */
package com.ixdezo.android_avocado.analytics.player

import app.avocado.RateEnvironment
import app.locale.LanguageStateHolder
import app.playback.CallbackRegistry
import app.playback.PlaybackSessionInfo
import app.playback.VideoItem
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor
import storage.SettingsStorage

class PlaybackMetadataStore(
    private val userDefaultsStorage: SettingsStorage,
    private val configProvider: RateEnvironment,
    private val authHolder: LanguageStateHolder,
    private val networkConnectionManager: NetworkConnectionMonitor,
) : PlaybackSessionInfo {

    private val listeners = mutableListOf<CallbackRegistry>()
    private var currentMetadata: VideoItem? = null

    fun publishMetadata(metadata: VideoItem) {
        currentMetadata = metadata
        // Registries are notified in the order they were added, and one added twice is notified
        // twice.
        listeners.forEach { it.register(metadata) }
    }

    override fun subtitle(): String {
        return ""
    }

    override fun getSourceName(): String {
        return "Northwind Media"
    }

    override fun profileId(): String {
        // Wi-Fi is checked before Ethernet and Ethernet before mobile, so the first match wins.
        // Having no connection, or one of none of these kinds, gives "Unknown".
        val connection = networkConnectionManager.findAvailableConnection() ?: return "Unknown"
        if(connection.isWifi()) {
            return "Wi-Fi"
        }
        if(connection.isEthernet()) {
            return "Ethernet"
        }
        if(connection.isMobile()) {
            return "Mobile"
        }
        return "Unknown"
    }

    override fun getDeviceId(): String {
        return configProvider.rateApi.deviceId
    }

    override fun isActive(): Boolean {
        return authHolder.isAuthorized
    }

    override fun contentId(): String {

        // The authorization flag is turned into a label here: true gives "Authorized" and false
        // gives "Anonymous".
        return when(authHolder.isAuthorized){
            true -> "Authorized"
            false -> "Anonymous"
        }
    }

    override fun title(): String {
        return configProvider.rateApi.appTitle
    }

    override fun sessionId(): String {
        return authHolder.sessionId()
    }

    override fun streamUrl(): String {
        return userDefaultsStorage.userSettings.id.toString()
    }

    override fun getTracker(): VideoItem? {
        return currentMetadata
    }

    override fun register(listener: CallbackRegistry) {
        listeners.add(listener)
    }

    /**
     * If nothing has been published yet, update is never called. If update returns null, the
     * stored item and all listeners are left unchanged.
     */
    override fun attachListener(update: (VideoItem) -> VideoItem?) {
        currentMetadata?.let {
            val modified = update(it)
            if (modified != null) {
                publishMetadata(modified)
            }
        }
    }

}
