package com.ixdezo.android_avocado.feature.live.error.providers

import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import errorstate.ErrorStateBase
import app.livebutton.SuggestionButton
import com.ixdezo.android.core.navigation.ActionEvent
import playerinfo.renderer.CompositePlayerInfoRenderer
import renderer.PlayerInfoRenderer
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import session.UserSessionState

class LiveStubProvider(
    stubPlayerInfoViewRendererParams: StubPlayerInfoViewRendererParams,
    userSessionState: UserSessionState
) : BaseStubProvider(stubPlayerInfoViewRendererParams, userSessionState) {

    override fun createLoginEvent(): ActionEvent = LiveActionEvent.NavigateToLogin()

    /**
     * The stub list is built once here from the constructor params and stays bound to them.
     */
    override fun createRenderer(): PlayerInfoRenderer =
        CompositePlayerInfoRenderer(provideStubsInternal(params = getParams()))

    /**
     * The live variant appends one SuggestionButton, flagged true, after the shared stubs. The VOD
     * provider passes false instead.
     */
    override fun provideStubsInternal(params: StubPlayerInfoViewRendererParams): List<ErrorStateBase> {
        return super.provideStubsInternal(params) + listOf(
            SuggestionButton(
                params,
                getUserSessionState()::isAnonymousAccessEnabled,
                getUserSessionState()::isFttb,
                true
            )
        )
    }
}
