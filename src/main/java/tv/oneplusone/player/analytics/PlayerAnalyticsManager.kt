/*
 * Ties an ExoPlayer to an NPAW video adapter that exists only while three switches allow it: the
 * local flag set through setEnabled, the remote npaw config, and the provider's authorization flag
 * when the config requires it. Construction registers the manager as the toggle and as a metadata
 * listener. Each source-metadata change reruns updateAnalyticsState and then copies the metadata
 * into the adapter's options. attachPlayer stores the player and evaluates the state, while
 * releasePlayer and detachPlayer destroy the adapter and drop the player. An adapter is built only
 * while a player is attached and the plugin provider has an instance.
 */
package tv.oneplusone.player.analytics

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.npaw.NpawPlugin
import com.npaw.NpawPluginProvider
import com.npaw.analytics.video.VideoAdapter
import com.npaw.analytics.video.VideoOptions
import com.npaw.exoplayer.ExoPlayerAdapter
import timber.log.Timber
import tv.oneplusone.player.analytics.config.PlayerAnalyticsConfigManager
import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata
import tv.oneplusone.player.analytics.metadata.OnSourceMetadataChangeListener
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider
import tv.oneplusone.player.analytics.metadata.TvMetadata

class PlayerAnalyticsManager(
    private val context: Context,
    private val metadataProvider: PlayerAnalyticsMetadataProvider,
    private val playerAnalyticsConfig: PlayerAnalyticsConfigManager
) : OnSourceMetadataChangeListener, PlayerAnalyticsToggle {

    private var videoAdapter: VideoAdapter? = null
    private var player: ExoPlayer? = null
    /**
     * setEnabled only records this flag, so a change takes effect at the next attachPlayer or
     * metadata change.
     */
    private var enabled = true

    /**
     * PlayerAnalyticsInitializer must have run before this manager is built, or getInstance throws.
     */
    init {
        AnalyticsComponent
            .getInstance()
            .setPlayerAnalyticsToggle(this)

        metadataProvider.addSourceMetadataChangeListener(this)
    }

    /**
     * Returns without building anything when no plugin exists yet.
     */
    private fun createVideoAdapter(player: ExoPlayer) {
        val plugin = NpawPluginProvider.getInstance() ?: return

        val options = VideoOptions.Builder<Any>().build()

        options.setTitle(metadataProvider.getSourceMetadata()?.videoTitle)
        options.setContentId(metadataProvider.getSourceMetadata()?.videoId)
        options.setNetworkConnectionType(metadataProvider.channelTitle)

        options.setContentCustomDimension1(metadataProvider.videoTitle)
        options.setParseCdnNode(false)

        videoAdapter = plugin
            .videoBuilder()
            .setPlayerAdapter(ExoPlayerAdapter(context, player))
            .setOptions(options)
            .build()

        log("create VideoAdapter: $videoAdapter")
        // videoAdapter is assigned before this call, so the nested updateAnalyticsState finds the
        // adapter, does not build a second one and does not recurse.
        metadataProvider.getSourceMetadata()?.let { sourceMetadata ->
            onSourceMetadataChanged(sourceMetadata)
        }
    }

    private fun log(msg: String) = Timber.tag(TAG).d(msg)

    private fun initializeNpaw(accountCode: String) {
        // Delegates only when no plugin exists yet, so a later change to the remote key does not
        // reach a plugin that is already running.
        if (NpawPluginProvider.getInstance() == null) {
            AnalyticsComponent.getInstance().initialize(accountCode)
        }
    }

    /**
     * Disabling destroys and clears the adapter. Enabling builds one only when none exists and a
     * player is attached, so calling it with true again changes nothing.
     */
    private fun toggleNpawAnalytics(enable: Boolean) {
        log("toggleNPAWAnalytics: $enable")
        if (!enable) {
            videoAdapter?.destroy()
            videoAdapter = null
        } else if (videoAdapter == null && player != null) {
            createVideoAdapter(player!!)
        }
    }

    /**
     * Rewrites the plugin-wide options from the provider on every state update, and keeps the
     * existing deviceId when the provider's value is null or blank.
     */
    private fun applyPluginOptions(npawPlugin: NpawPlugin) {
        npawPlugin.analyticsOptions.apply {
            autoDetectBackground = false
            appName = metadataProvider.sessionId
            metadataProvider.deviceId.takeUnless { it.isNullOrBlank() }?.let { deviceId = it }
            appReleaseVersion = metadataProvider.videoUrl
            username = metadataProvider.videoId
            userType = metadataProvider.playbackType
        }
    }

    private fun updateAnalyticsState() {

        // Destroys any existing adapter before returning.
        if (!enabled) {
            log("Analytics disabled by LocalToggle")
            toggleNpawAnalytics(false)
            return
        }

        // This may still be the default snapshot with enable false if the first remote fetch has
        // not finished.
        val npawService = playerAnalyticsConfig.getConfig().analyticsService.npaw

        if (npawService.enable) {
            // Also returns early, after destroying any existing adapter.
            if (npawService.requireAuthorized && !metadataProvider.isAnalyticsEnabled) {
                log("Analytics disabled RemoteToggle require Auth")
                toggleNpawAnalytics(false)
                return
            }

            initializeNpaw(npawService.key)
            NpawPluginProvider.getInstance()?.let { npawPlugin ->
                applyPluginOptions(npawPlugin)
            }
        } else {
            log("Analytics disabled by RemoteToggle")
        }
        // Reached when the remote switch is on, which builds or keeps the adapter, and when it is
        // off, which destroys it.
        toggleNpawAnalytics(npawService.enable)
    }

    override fun onSourceMetadataChanged(metadata: AnalyticsSourceMetadata) {
        log("updateSourceMetadata $metadata")
        updateAnalyticsState()
        // Options are written only if an adapter exists after the state update. Non-TV metadata
        // forces live to false, and a null videoUrl or a blank programTitle keeps the earlier
        // value.
        videoAdapter?.options?.apply {
            title = metadata.videoTitle
            contentId = metadata.videoId
            contentPlaybackType = metadata.playbackType

            metadata.videoUrl?.let {
                contentResource = it
            }

            if (metadata is TvMetadata) {
                contentChannel = metadata.channelTitle
                program = metadata.programTitle
                live = metadata.isLive
            } else {
                live = false
            }

            networkConnectionType = metadataProvider.channelTitle
            contentCustomDimension1 = metadataProvider.videoTitle
            metadataProvider.programTitle
                .takeUnless { it.isNullOrBlank() }
                ?.let { contentCustomDimension2 = it }
        }
    }

    override fun setEnabled(enable: Boolean) {
        log("enablePlayerAnalytics: $enable")
        enabled = enable
    }

    fun releasePlayer(player: ExoPlayer) {
        log("onDestroyPlayer")
        // The adapter is destroyed before the player reference is dropped, so no adapter is left
        // wrapping a released player.
        toggleNpawAnalytics(false)
        this.player = null
    }

    fun attachPlayer(exoPlayer: ExoPlayer) {
        log("onInitializePlayer ${playerAnalyticsConfig.getConfig()}  $exoPlayer")
        this.player = exoPlayer

        // When analytics is disabled locally, any adapter left from an earlier attach is still
        // destroyed.
        if (enabled) {
            updateAnalyticsState()
        } else {
            log("Analytics disabled by LocalToggle")
            toggleNpawAnalytics(false)
        }
    }

    /**
     * Performs the same teardown as releasePlayer without taking a player.
     */
    fun detachPlayer() {
        toggleNpawAnalytics(false)
        this.player = null
    }

    companion object {
        private const val TAG = "PlayerAnalytics"
    }
}
