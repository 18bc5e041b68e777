package com.ixdezo.android_avocado.di_new.screens

import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.live.error.providers.LiveStubProvider
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider
import com.ixdezo.android_avocado.feature.live.ui.LiveFragment
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

@InstallIn(FragmentComponent::class)
@Module
class StubsModule {

    @Provides
    fun provideLiveStubProvider(
        fragment: Fragment,
        params: StubPlayerInfoViewRendererParams,
        userSessionState: IUserSessionState
    ): LiveStubProvider {
        // Fails fast when the hosting fragment is not a live screen
        fragment as LiveFragment
        return LiveStubProvider(params, userSessionState)
    }

    @Provides
    fun provideVodStubProvider(
        fragment: Fragment,
        params: StubPlayerInfoViewRendererParams,
        userSessionState: IUserSessionState
    ): VodStubProvider {
        // Fails fast when the hosting fragment is not a VOD player screen
        fragment as VodPlayerFragment
        return VodStubProvider(params, userSessionState)
    }

    @Provides
    fun provideStubPlayerInfoViewRendererParams(fragment: Fragment): StubPlayerInfoViewRendererParams {
        // Throws ClassCastException unless the fragment is a BaseVideoPlayerFragment. Both stub
        // providers depend on these params, so they share this precondition.
        fragment as BaseVideoPlayerFragment<*>
        // The lambdas run when the renderer calls them, not at injection, and give the player
        // layout the fragment holds then, or null. requireContext() needs an attached fragment,
        // and catch-up is always reported as disallowed.
        return StubPlayerInfoViewRendererParams(
            context = fragment.requireContext(),
            playerInfoViewControl = { fragment.videoPlayerLayout() },
            errorViewProvider = { fragment.videoPlayerLayout() },
            isBackEnable = { false },
            actionLiveData = fragment.viewModel.events
        )
    }

}
