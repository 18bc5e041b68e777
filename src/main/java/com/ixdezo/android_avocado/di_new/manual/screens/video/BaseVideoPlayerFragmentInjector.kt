package com.ixdezo.android_avocado.di_new.manual.screens.video

import android.app.Activity

import com.ixdezo.android_avocado.di_new.manual.FragmentInjector
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel

import dagger.hilt.android.EntryPointAccessors

import tv.oneplusone.player.ui.mobile.chromecast.ChromeCastEventObserver

/**
 * Sets the dependencies every video player fragment shares. Subclasses call super first and then
 * add their own.
 */
abstract class BaseVideoPlayerFragmentInjector<T : BaseVideoPlayerViewModel, D : BaseVideoPlayerFragment<T>>(
    activity: Activity
) : FragmentInjector<D> {

    /**
     * This is fetched when the injector is constructed, not per fragment.
     */
    protected val entryPoint: VideoEnrtyPoint =
        EntryPointAccessors.fromActivity(activity, VideoEnrtyPoint::class.java)

    override fun injectFragment(fragment: D) {
        fragment.setBrightnessProvider(entryPoint.getBrightnessProvider())
        fragment.setVolumeProvider(entryPoint.getVolumeProvider())
        fragment.setExoPlayerController(entryPoint.getExoPlayerController())
        fragment.setCatfishBannerApi(entryPoint.getCatfishBannerApi())
        fragment.setExoInfoMapper(entryPoint.getExoInfoMapper())
        fragment.setPipVideoManager(entryPoint.getPipVideoManager())
        fragment.setChangeConfigurationDetector(entryPoint.getChangeConfigurationDetector())
        fragment.setChromeCastManager(entryPoint.getChromeCastManager())
        fragment.setOrientationManager(entryPoint.getOrientationManager())
        fragment.setOrientationResolver(entryPoint.getOrientationResolver())
        fragment.setMuteStateController(entryPoint.getMuteStateController())
        fragment.setLanguageProvider(entryPoint.getLanguageProvider())
        fragment.setProfileStyleProvider(entryPoint.getUserProfileDataHelper())
        fragment.setPlaybackSessionStore(entryPoint.getPlaybackSessionStore())
        fragment.setPipPlayerStateMapper(entryPoint.getPipPlayerStateMapper())
        fragment.setPlayerAnalyticsMetadataProvider(entryPoint.getPlayerInfoProvider())
        fragment.setSourceMetadataBuilder(entryPoint.getSourceMetadataBuilder())
        fragment.setPlayerMireTo(entryPoint.getPlayerMireTo())
        fragment.setPluginManager(entryPoint.getPluginManager())
        // This must stay after setExoPlayerController, because the observer reads the controller
        // back from the fragment. The same controller fills both constructor parameters.
        fragment.setChromeCastEventObserver(
            ChromeCastEventObserver(
                fragment.getExoPlayerController(),
                fragment.getExoPlayerController()
            )
        )
    }
}
