/*
 * Static setters that each assign one dependency straight into a field of BaseVideoPlayerFragment,
 * with one setter per field. They keep no state and do no checks, so a null argument is stored as
 * given and the caller decides when each runs. Every setter takes a different parameter type, so
 * the type, not the method name, is what tells you which field gets written.
 */
package com.ixdezo.android_avocado.feature.videoplayer;

import cast.CastPlaybackController;

import app.pip.PipStateMapper;
import app.pip.PipStateTracker;
import app.pip.PipVideoManager;

import app.player.PlaybackPresenter;

import com.ixdezo.android_avocado.analytics.player.PlaybackMetadataStore;
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsSource;

import assetdetail.MuteStateController;

import app.banner.handlers.CatfishBannerService;

import session.PlaybackSessionStore;

import player.mapping.PlayerSourceMapper;

import mireto.PlayerMireTo;

import app.player.plugin.PluginRegistry;

public abstract class VideoPlayerFragmentInjector {

    /**
     * Stores the CatfishBannerService; as with the other setters, check the assignment before
     * wiring by method name.
     */
    public static void setPlayerSettings(BaseVideoPlayerFragment fragment, CatfishBannerService catfishBannerApi) {
        fragment.catfishBannerApi = catfishBannerApi;
    }

    public static void setPlayerListener(BaseVideoPlayerFragment fragment, PipStateTracker changeConfigurationDetector) {
        fragment.changeConfigurationDetector = changeConfigurationDetector;
    }

    /**
     * The CastPlaybackController goes into chromeCastManager, the only cast-related field set
     * here.
     */
    public static void setPlaybackTracker(BaseVideoPlayerFragment fragment, CastPlaybackController chromeCastManager) {
        fragment.chromeCastManager = chromeCastManager;
    }

    public static void setStreamProvider(BaseVideoPlayerFragment fragment, MuteStateController muteStateController) {
        fragment.muteStateController = muteStateController;
    }

    /**
     * Two PiP pieces are set separately: the PipStateMapper here and the PipVideoManager in the
     * next setter, each into its own field.
     */
    public static void setQualityController(BaseVideoPlayerFragment fragment, PipStateMapper pipPlayerStateMapper) {
        fragment.pipPlayerStateMapper = pipPlayerStateMapper;
    }

    public static void setSubtitleController(BaseVideoPlayerFragment fragment, PipVideoManager pipVideoManager) {
        fragment.pipVideoManager = pipVideoManager;
    }

    public static void setAdController(BaseVideoPlayerFragment fragment, PlaybackSessionStore playbackSessionStore) {
        fragment.playbackSessionStore = playbackSessionStore;
    }

    /**
     * Two analytics types land in different fields: PlaybackMetadataStore here and
     * PlayerAnalyticsSource in setPlayerTimer, so swapping them would not compile.
     */
    public static void setPlayerAnalytics(BaseVideoPlayerFragment fragment, PlaybackMetadataStore playerAnalyticsMetadataProvider) {
        fragment.playerAnalyticsMetadataProvider = playerAnalyticsMetadataProvider;
    }

    public static void setVideoEventListener(BaseVideoPlayerFragment fragment, PlaybackPresenter playerController) {
        fragment.playerController = playerController;
    }

    /**
     * PlayerMireTo is stored unchanged in playerMireTo.
     */
    public static void setPlaybackState(BaseVideoPlayerFragment fragment, PlayerMireTo playerMireTo) {
        fragment.playerMireTo = playerMireTo;
    }

    public static void setPreviewController(BaseVideoPlayerFragment fragment, PlayerSourceMapper playerInfoMapper) {
        fragment.playerInfoMapper = playerInfoMapper;
    }

    public static void setErrorHandler(BaseVideoPlayerFragment fragment, PluginRegistry pluginManager) {
        fragment.pluginManager = pluginManager;
    }

    public static void setPlayerTimer(BaseVideoPlayerFragment fragment, PlayerAnalyticsSource sourceMetadataBuilder) {
        fragment.sourceMetadataBuilder = sourceMetadataBuilder;
    }
}
