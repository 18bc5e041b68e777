/*
 * Builds the stub renderer parameters and the VOD stub provider for a video player fragment,
 * taking the player controls, the error view and the event stream from the fragment and its view
 * model. createVodStubProvider takes the params that providesContentAreaController builds,
 * together with the session state.
 */
package com.ixdezo.android_avocado.di.screens

import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel
import playerinfo.ErrorViewProvider
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import session.UserSessionState

class StubsModule {

    private fun isStubEnabled(): Boolean {
        return false
    }

    /**
     * Runs each time the errorViewProvider lambda fires, and throws if the controls view is null
     * at that moment.
     */
    private fun getVideoPlayerControls(fragment: Fragment): ErrorViewProvider = with(fragment as BaseVideoPlayerFragment) {
        getPlayerControlsView()!!
    }

    /**
     * The fragment must be attached and its view model must be a BaseVideoPlayerViewModel, or the
     * casts throw.
     */
    fun providesContentAreaController(fragment: Fragment): StubPlayerInfoViewRendererParams {
        val videoPlayerFragment = fragment as BaseVideoPlayerFragment
        return StubPlayerInfoViewRendererParams(
            context = fragment.requireContext(),
            playerInfoViewControl = videoPlayerFragment::playerInfoViewControl,
            errorViewProvider = { getVideoPlayerControls(fragment) },
            isStubEnabled = { isStubEnabled() },
            actionLiveData = (videoPlayerFragment.getViewModel() as BaseVideoPlayerViewModel).getEvents()
        )
    }

    /**
     * Any fragment other than a VodPlayerFragment throws ClassCastException here.
     */
    fun createVodStubProvider(
        fragment: Fragment,
        params: StubPlayerInfoViewRendererParams,
        userSessionState: UserSessionState
    ): VodStubProvider = with(fragment as VodPlayerFragment) {
        VodStubProvider(params, userSessionState)
    }
}
