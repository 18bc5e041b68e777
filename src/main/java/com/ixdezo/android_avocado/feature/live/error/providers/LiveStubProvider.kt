/*
 * Stub provider for live playback. Its login event is a live navigation event, and its renderer is
 * one composite built from the constructor params over the shared stubs plus one purchase stub.
 */
package com.ixdezo.android_avocado.feature.live.error.providers

import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.live.error.PurchaseFirstFTTBErrorRenderer
import tv.oneplusone.player.ui.mobile.error.CompositePlayerInfoViewRenderer
import tv.oneplusone.player.ui.mobile.error.PlayerInfoViewRenderer
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class LiveStubProvider(
    stubPlayerInfoViewRendererParams: StubPlayerInfoViewRendererParams,
    userSessionState: IUserSessionState
) : BaseStubProvider(stubPlayerInfoViewRendererParams, userSessionState) {

    /**
     * Each call returns a new NavigateToLogin instance, since the base class hands this function
     * out as a reference.
     */
    override fun createLoginEvent(): ActionEvent = LiveActionEvent.NavigateToLogin()

    /**
     * Each call builds a fresh composite, with fresh stubs, from the params stored at
     * construction.
     */
    override fun createRenderer(): PlayerInfoViewRenderer =
        CompositePlayerInfoViewRenderer(provideStubsInternal(params = getParams()))

    /**
     * The live variant appends one PurchaseFirstFTTBErrorRenderer, flagged true, after the shared stubs. The VOD
     * provider passes false instead.
     */
    override fun provideStubsInternal(params: StubPlayerInfoViewRendererParams): List<StubPlayerInfoViewRenderer> {
        // The bound session references are taken here, so the added stub checks free access and
        // non-OTP state when it runs.
        return super.provideStubsInternal(params) + listOf(
            PurchaseFirstFTTBErrorRenderer(
                params,
                getUserSessionState()::isFreeAccessEnabled,
                getUserSessionState()::hasNonOtpUser,
                true
            )
        )
    }
}
