package com.ixdezo.android_avocado.feature.live.error.providers

import app.callback.DeepLinkCommand
import errorstate.ErrorStateBase
import errorstate.FactoryRenderer
import app.livebutton.SuggestionButton
import livebutton.VodStub
import com.ixdezo.android.core.navigation.ActionEvent
import playerinfo.renderer.CompositePlayerInfoRenderer
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import session.UserSessionState

class VodStubProvider(
    stubPlayerInfoViewRendererParams: StubPlayerInfoViewRendererParams,
    userSessionState: UserSessionState
) : BaseStubProvider(stubPlayerInfoViewRendererParams, userSessionState) {

    /**
     * The login command is sent with checkPinCode set to false.
     */
    override fun createLoginEvent(): ActionEvent = DeepLinkCommand.NavigateToLogin(checkPinCode = false)

    override fun provideStubsInternal(params: StubPlayerInfoViewRendererParams): List<ErrorStateBase> {
        // VodStub and a SuggestionButton flagged false go after the shared stubs. The whole list
        // is rebuilt each time the factory receives new params.
        return super.provideStubsInternal(params) + listOf(
            VodStub(params),
            SuggestionButton(
                params,
                getUserSessionState()::isAnonymousAccessEnabled,
                getUserSessionState()::isFttb,
                false
            )
        )
    }

    // The stubs are rebuilt for whatever params the renderer is given.
    override fun createRenderer(): FactoryRenderer =
        FactoryRenderer({ params -> CompositePlayerInfoRenderer(provideStubsInternal(params)) }, getParams())
}
