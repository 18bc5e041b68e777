/*
 * Injects LiveFragment: runs the base video player injection, then adds live-only providers, ad
 * banner handling and a settings applier built around the player controller that is already set.
 */
package com.ixdezo.android_avocado.di_new.manual.screens.video

import analytics.ad.AdEventTracker
import analytics.bridge.AnalyticsManagerSink
import android.app.Activity
import app.banner.AdBannerComposeViewProvider

import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel

import kotlin.reflect.KClass

import tv.oneplusone.player.core.refactor.event.SimpleEventEmitter
import tv.oneplusone.player.ui.mobile.settings.applier.LivePlayerSettingApplier

class LiveFragmentInjector(activity: Activity) :
    BaseVideoPlayerFragmentInjector<LiveViewModel, LiveFragment>(activity) {
    override fun fragmentClass(): KClass<*> = LiveFragment::class

    override fun injectFragment(fragment: LiveFragment) {
        // Must run first: the settings applier below reads fragment.playerController, which the
        // base routine assigns.
        super.injectFragment(fragment)
        fragment.styleConfigProvider = entryPoint.getCurrentStyleConfigProvider()
        fragment.vendorPromoCodeFirestoreManager = entryPoint.getVendorPromoCodeFirestoreManager()
        fragment.freeAccessFeatureProvider = entryPoint.getFreeAccessFeatureProvider()
        fragment.authRepository = entryPoint.getAuthRepository()
        fragment.virtualAudioTrackPlugin = entryPoint.getVirtualAudioTrackPlugin()
        fragment.sessionState = entryPoint.getUserSessionState()
        fragment.screenOrientationHelper = entryPoint.getScreenOrientationHelper()
        // Built directly rather than taken from the entry point, so each injection gets its own
        // provider and tracker.
        fragment.adBannerViewProvider = AdBannerComposeViewProvider()
        fragment.adBannerEventHandler =
            AdEventTracker(AnalyticsManagerSink(entryPoint.getAnalyticsManager()), entryPoint.getAnalyticsEventFactory())

        // Takes the playback session store through a second entry point call, not the field the
        // base routine set. The controller's event emitter is cast to SimpleEventEmitter, which
        // throws ClassCastException if the controller exposes another emitter type.
        fragment.playerSettingApplier =
            LivePlayerSettingApplier(
                fragment.playerController,
                entryPoint.getTrackSelectorHelper(),
                entryPoint.getUserDefaultsStorage(),
                (fragment.playerController.eventEmitter as SimpleEventEmitter),
                entryPoint.getSettingLabelProvider(),
                entryPoint.getPlaybackSessionStore(),
                entryPoint.getVirtualSubtitlesDisablerWorkaround()
            )
    }
}
