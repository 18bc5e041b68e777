/*
 * Connects an ExoPlayer to NPAW video analytics, gated by a local toggle and by remote config.
 * onInitializePlayer stores the player and runs setupNpaw, which may initialize and configure the
 * shared plugin, and then toggleNpaw creates or destroys the single VideoAdapter. register is the
 * CallbackRegistry method (this object is handed to PlaybackSessionInfo.registerHook); it reruns
 * that gate and then copies the item's fields into the adapter's options. onDestroyPlayer and
 * onPlaybackStop destroy the adapter and drop the player.
 */
package tv.oneplusone.player.analytics

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.npaw.NpawPlugin
import com.npaw.NpawPluginProvider
import com.npaw.analytics.video.VideoAdapter
import com.npaw.analytics.video.VideoOptions
import com.npaw.media3.exoplayer.Media3ExoPlayerAdapter
import app.config.remote.AppRemoteConfig
import app.playback.CallbackRegistry
import app.playback.ContentMetadata
import app.playback.PlaybackSessionInfo
import app.playback.VideoItem
import timber.log.Timber

class NpawAnalyticsManager(private val context: Context,
                           private val metadataProvider: PlaybackSessionInfo,
                           private val remoteConfig: AppRemoteConfig
): CallbackRegistry , PlayerAnalyticsToggle{
    private var videoAdapter: VideoAdapter? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Changed only by setEnabled; false makes setupNpaw and onInitializePlayer destroy any adapter
     * instead of creating one.
     */
    private var localToggleEnabled: Boolean = true
    /**
     * Nothing in this class sets it to false, so onPlaybackStop always tears down.
     */
    private var playbackStopEnabled: Boolean = true

    private fun log(text: String) {
        Timber.tag("PlayerAnalytics").d(text)
    }
    init {
        // getInstance throws if AnalyticsComponent does not exist yet, so this object must be
        // built after getOrCreate (for example after PlayerAnalyticsInitializer).
        AnalyticsComponent.getInstance().setPlayerAnalyticsToggle(this)
        metadataProvider.registerHook(this)
    }
    private fun initNpaw(accountCode: String) {
        // initialize repeats this null check, so only the key from the first initialization in the
        // process takes effect.
        if(NpawPluginProvider.getInstance() == null) {
            AnalyticsComponent.getInstance().initialize(accountCode)
        }
    }

    private fun createVideoAdapter(player: ExoPlayer) {
        // When the plugin was never initialized, nothing happens and videoAdapter stays null.
        NpawPluginProvider.getInstance()?.let { npawPlugin ->
            val options = VideoOptions.Builder<Any>().build().apply {
                // Content dynamic metadata
                metadataProvider.tracker?.videoTitle.let {
                    setTitle(it)
                }

                metadataProvider.tracker?.videoId.let {
                    setContentId(it)
                }
                setNetworkConnectionType(metadataProvider.profileId)

                setContentCustomDimension1(metadataProvider.streamUrl)

                //Always same fields
                setParseCdnNode(true)
            }

            videoAdapter = npawPlugin.videoBuilder()
                .setPlayerAdapter(Media3ExoPlayerAdapter(context, player))
                .setOptions(options)
                .build()

            log("create VideoAdapter: $videoAdapter")
            // register runs setupNpaw again, but videoAdapter is already set, so toggleNpaw does
            // not rebuild it; the tracker's fields are then written into the new adapter's
            // options.
            metadataProvider.tracker?.let { register(it) }

        }
    }
    private fun configurePlugin(plugin: NpawPlugin) {

        plugin.getAnalyticsOptions().apply {

            setAutoDetectBackground(false)

            setAppName(metadataProvider.source)

            // Device info
            metadataProvider.getDeviceId().takeIf { !it.isNullOrBlank() }?.let {
                setDeviceId(it)
            }

            setAppReleaseVersion(metadataProvider.title)

            // User info
            setUserId(metadataProvider.sessionId)
            setUserType(metadataProvider.contentId)
        }
    }


    private fun setupNpaw() {
        // Destroys any existing adapter before returning.
        if(!localToggleEnabled) {
            log("Analytics disabled by LocalToggle")
            toggleNpaw(false)
            return
        }
        // Checks run in order: local toggle, remote npaw.enable, then requireAuthorized against
        // isActive. The plugin is initialized and configured only when all of them pass.
        val analyticsService = remoteConfig.playerAnalyticsConfig.analyticsService

        if(analyticsService.npaw.enable) {
            // Also returns early, after destroying any existing adapter.
            if(analyticsService.npaw.requireAuthorized && !metadataProvider.isActive){
                log("Analytics disabled RemoteToggle require Auth")
                toggleNpaw(false)
                return
            }
            initNpaw(analyticsService.npaw.key)
            NpawPluginProvider.getInstance()?.let {
                configurePlugin(it)
            }

        }
        else {
            log("Analytics disabled by RemoteToggle")
        }
        // With remote enable false this destroys the adapter. With it true, an adapter is created
        // only if a player is attached and none exists yet.
        toggleNpaw( analyticsService.npaw.enable, "")
    }

    private fun toggleNpaw(isEnable: Boolean, msg: String = "") {
        log("toggleNPAWAnalytics: $isEnable $msg")
        if(isEnable) {
            // Keeps one adapter per attached player, so repeated setup calls do not rebuild it.
            if(videoAdapter == null) {
                exoPlayer?.let {
                    createVideoAdapter(it)
                }
            }
        }
        else {
            videoAdapter?.destroy()
            videoAdapter = null
        }
    }

    override fun register(metadata: VideoItem) {
        log("updateSourceMetadata $metadata")
        // The full gate runs first, so a metadata update can also create or destroy the adapter;
        // if none exists afterwards, the options block is skipped.
        setupNpaw()
        metadata.let { videoItem ->
            val options = videoAdapter?.getOptions()

            options?.apply {

                videoItem.let {
                    setTitle(it.videoTitle)
                    setContentId(it.videoId)
                    setContentPlaybackType(it.type)
                    when (videoItem) {
                        is VideoItem.Vod -> {
                            // A missing season, or one of zero or below, clears the season instead
                            // of keeping the old one; seasonNumber 0 sends null, 3 sends "3".
                            videoItem.let { vod ->
                                vod.seasonNumber?.takeIf { it > 0 }?.let {
                                    setContentSeason(it.toString())
                                } ?: setContentSeason(null)

                                // Empty strings become null, which clears the field.
                                setContentEpisodeTitle(vod.episodeName?.takeIf { it.isNotEmpty() })
                                setContentLanguage(vod.audiotrackLanguage?.takeIf { it.isNotEmpty() })
                            }
                        }
                        else -> {}
                    }

                    videoItem.subtitle?.let { setContentResource(it) }

                    // Only ContentMetadata items can report live; every other item is marked not
                    // live.
                    if(it is ContentMetadata) {
                        setContentChannel(it.id)
                        setProgram(it.name)
                        setLive(it.isLive())
                    } else {
                        setLive(false)
                    }
                }
                setNetworkConnectionType(metadataProvider.profileId)

                setContentCustomDimension1(metadataProvider.streamUrl)
                // Custom dimension 2 keeps its previous value when the subtitle is blank.
                metadataProvider.subtitle.takeIf { !it.isNullOrBlank() }?.let {
                    setContentCustomDimension2(it)
                }
            }
        }
    }
    override fun setEnabled(enable: Boolean) {
        log("enablePlayerAnalytics: $enable")
        // The value is only stored and takes effect at the next setupNpaw or onInitializePlayer;
        // an adapter that is already running stays.
        localToggleEnabled = enable
    }
    /**
     * The argument is not compared with the stored player; whichever player is attached is
     * dropped.
     */
    fun onDestroyPlayer(exoPlayer: ExoPlayer) {
        toggleNpaw(false, "onDestroyPlayer")
        this.exoPlayer = null
    }
    fun onInitializePlayer(exoPlayer: ExoPlayer) {
        log("onInitializePlayer ${remoteConfig.playerAnalyticsConfig}  $exoPlayer")
        this.exoPlayer = exoPlayer
        // Gives the same result as the local check in setupNpaw, with a different log message.
        if (!localToggleEnabled) {
            toggleNpaw(false, "Analytics disabled by LocalToggle")
        } else
            setupNpaw()
    }

    fun onPlaybackStop() {
        if(playbackStopEnabled) {
            toggleNpaw(false, "onPlaybackStop")
            this.exoPlayer = null
        }
    }
}
