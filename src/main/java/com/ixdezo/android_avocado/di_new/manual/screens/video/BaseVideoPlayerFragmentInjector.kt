/*
 * Shared injection routine for video player fragments: it pulls player, orientation,
 * picture-in-picture, cast and analytics dependencies from the activity's VideoEnrtyPoint and
 * writes them into the fragment's fields. Subclasses supply fragmentClass() and extend
 * injectFragment, calling this one first so that fields they read, such as playerController, are
 * already set.
 */
package com.ixdezo.android_avocado.di_new.manual.screens.video

import android.app.Activity

import com.ixdezo.android_avocado.di_new.manual.FragmentInjector
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel

import dagger.hilt.android.EntryPointAccessors

import tv.oneplusone.player.ui.mobile.chromecast.ChromeCastEventObserver

/**
 * T is the fragment's view model type and D the fragment, so an injector can only be paired with a
 * BaseVideoPlayerFragment of the matching view model.
 */
abstract class BaseVideoPlayerFragmentInjector<T : BaseVideoPlayerViewModel, D : BaseVideoPlayerFragment<T>>(
    activity: Activity
) : FragmentInjector<D> {

    /**
     * Protected so subclasses pull their extra dependencies from this same accessor; it is looked
     * up once per injector, in the constructor, and reused by every later injection.
     */
    protected val entryPoint: VideoEnrtyPoint =
        EntryPointAccessors.fromActivity(activity, VideoEnrtyPoint::class.java)

    /**
     * Each getter call goes back to the component, so whether repeated injections share objects
     * depends on each binding's scope.
     */
    override fun injectFragment(fragment: D) {
        fragment.brightnessProvider = entryPoint.getBrightnessProvider()
        fragment.volumeProvider = entryPoint.getVolumeProvider()
        fragment.playerController = entryPoint.getExoPlayerController()
        fragment.catfishBannerApi = entryPoint.getCatfishBannerApi()
        fragment.playerInfoMapper = entryPoint.getExoInfoMapper()
        fragment.pipVideoManager = entryPoint.getPipVideoManager()
        fragment.changeConfigurationDetector = entryPoint.getChangeConfigurationDetector()
        fragment.chromeCastManager = entryPoint.getChromeCastManager()
        fragment.orientationManager = entryPoint.getOrientationManager()
        fragment.defaultOrientationResolver = entryPoint.getOrientationResolver()
        fragment.muteStateController = entryPoint.getMuteStateController()
        fragment.languageProvider = entryPoint.getLanguageProvider()
        fragment.profileStyleProvider = entryPoint.getUserProfileDataHelper()
        fragment.playbackSessionStore = entryPoint.getPlaybackSessionStore()
        fragment.pipPlayerStateMapper = entryPoint.getPipPlayerStateMapper()
        fragment.playerAnalyticsMetadataProvider = entryPoint.getPlayerInfoProvider()
        fragment.sourceMetadataBuilder = entryPoint.getSourceMetadataBuilder()
        fragment.playerMireTo = entryPoint.getPlayerMireTo()
        fragment.pluginManager = entryPoint.getPluginManager()
        // This must stay after playerController is set, because the observer reads the controller
        // back from the fragment. The same controller fills both constructor parameters.
        fragment.chromeCastEventObserver =
            ChromeCastEventObserver(
                fragment.playerController,
                fragment.playerController
            )
    }
}
