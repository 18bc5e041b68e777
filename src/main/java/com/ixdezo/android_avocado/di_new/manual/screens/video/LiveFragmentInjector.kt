package com.ixdezo.android_avocado.di_new.manual.screens.video

import android.app.Activity

import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel

import kotlin.reflect.KClass

import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.ui.mobile.settings.applier.LivePlayerSettingApplier

class LiveFragmentInjector(activity: Activity) :
    BaseVideoPlayerFragmentInjector<LiveViewModel, LiveFragment>(activity) {
    override fun fragmentClass(): KClass<*> = LiveFragment::class

    override fun injectFragment(fragment: LiveFragment) {
        // Runs first so the fragment already holds the ExoPlayerController that
        // LivePlayerSettingApplier reads below.
        super.injectFragment(fragment)
        fragment.setStyleConfigProvider(entryPoint.getCurrentStyleConfigProvider())
        fragment.setVendorPromoCodeFirestoreManager(entryPoint.getVendorPromoCodeFirestoreManager())
        fragment.setFreeAccessFeatureProvider(entryPoint.getFreeAccessFeatureProvider())
        fragment.setAuthRepository(entryPoint.getAuthRepository())
        fragment.setVirtualAudioTrackPlugin(entryPoint.getVirtualAudioTrackPlugin())
        fragment.setUserSessionState(entryPoint.getUserSessionState())
        fragment.setScreenOrientationHelper(entryPoint.getScreenOrientationHelper())

        fragment.setPlayerSettingApplier(
            LivePlayerSettingApplier(
                fragment.getExoPlayerController(),
                entryPoint.getTrackSelectorHelper(),
                entryPoint.getUserDefaultsStorage(),
                (fragment.getExoPlayerController().eventEmitter as SimpleEventEmitter),
                entryPoint.getSettingLabelProvider(),
                entryPoint.getPlaybackSessionStore(),
                entryPoint.getVirtualSubtitlesDisablerWorkaround()
            )
        )
    }
}
