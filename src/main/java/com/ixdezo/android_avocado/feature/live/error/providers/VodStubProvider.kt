/*
 * Stub provider for VOD playback. It adds a series-subscription stub and a purchase stub flagged
 * false to the shared stubs, and uses a deep-link command for login. Its renderer is a
 * StubAspectRatioWrapper that builds a composite from whatever params it receives, starting with
 * the constructor params.
 */
package com.ixdezo.android_avocado.feature.live.error.providers

import app.callback.DeepLinkCommand
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.live.error.NotSubscribedForSeriesRenderer
import com.ixdezo.android_avocado.feature.live.error.PurchaseFirstFTTBErrorRenderer
import tv.oneplusone.player.ui.mobile.databinding.LayoutPlayerStubBinding
import tv.oneplusone.player.ui.mobile.error.CompositePlayerInfoViewRenderer
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubAspectRatioWrapper
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

/**
 * createRenderer narrows its return type to StubAspectRatioWrapper of LayoutPlayerStubBinding. An
 * override may do this because that type is a subtype of PlayerInfoViewRenderer.
 */
class VodStubProvider(
    stubPlayerInfoViewRendererParams: StubPlayerInfoViewRendererParams,
    userSessionState: IUserSessionState
) : BaseStubProvider(stubPlayerInfoViewRendererParams, userSessionState) {

    /**
     * checkPinCode is fixed to false for this login navigation, and each call returns a new
     * command.
     */
    override fun createLoginEvent(): ActionEvent = DeepLinkCommand.NavigateToLogin(checkPinCode = false)

    override fun provideStubsInternal(params: StubPlayerInfoViewRendererParams): List<StubPlayerInfoViewRenderer> {
        // NotSubscribedForSeriesRenderer and a PurchaseFirstFTTBErrorRenderer flagged false go after the shared stubs. The whole list
        // is rebuilt each time the factory receives new params.
        return super.provideStubsInternal(params) + listOf(
            NotSubscribedForSeriesRenderer(params),
            PurchaseFirstFTTBErrorRenderer(
                params,
                getUserSessionState()::isFreeAccessEnabled,
                getUserSessionState()::hasNonOtpUser,
                false
            )
        )
    }

    // The stubs are rebuilt for whatever params the renderer is given.
    override fun createRenderer(): StubAspectRatioWrapper<LayoutPlayerStubBinding> =
        StubAspectRatioWrapper({ params -> CompositePlayerInfoViewRenderer(provideStubsInternal(params)) }, getParams())
}
