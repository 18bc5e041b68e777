package com.ixdezo.android_avocado.feature.live.error.providers

import errorstate.ErrorStateBase
import livebutton.EleventhStub
import livebutton.FirstStub
import livebutton.FourthStub
import livebutton.FttbStub
import app.livebutton.GeoBlockedButton
import livebutton.LastStub
import livebutton.NinthStub
import app.livebutton.PurchaseFirstButton
import app.livebutton.RestrictedContentButton
import livebutton.SecondStub
import app.livebutton.SubscriptionSuggestionButton
import livebutton.ThirdStub
import app.livebutton.ThrottledNavigationButton
import com.ixdezo.android.core.navigation.ActionEvent
import renderer.PlayerInfoRenderer
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import session.UserSessionState

/**
 * Holds the stub list shared by the live and VOD providers. Subclasses choose the login event and
 * how the renderer is built.
 */
abstract class BaseStubProvider(
    private val params: StubPlayerInfoViewRendererParams,
    private val userSessionState: UserSessionState,
) {
    protected fun getParams() = params
    protected fun getUserSessionState() = userSessionState

    /**
     * Subclasses add their entries after this list, so these always come first. Session checks are
     * passed as bound references, so they are read each time a stub calls them rather than when
     * the list is built.
     */
    protected open fun provideStubsInternal(params: StubPlayerInfoViewRendererParams): List<ErrorStateBase> =
        listOf(
            FirstStub(params),
            SecondStub(params),
            ThirdStub(params),
            FourthStub(params),
            SubscriptionSuggestionButton(
                params,
                userSessionState::isAnonymousAccessEnabled,
                userSessionState::isFttb
            ),
            PurchaseFirstButton(params, userSessionState::isAuth, ::createLoginEvent),
            GeoBlockedButton(params),
            ThrottledNavigationButton(params),
            NinthStub(params),
            RestrictedContentButton(params),
            EleventhStub(params),
            FttbStub(params, userSessionState::isFttb),
            LastStub(params)
        )

    /**
     * This is passed as a reference to PurchaseFirstButton, so each invocation yields a fresh
     * event of the subclass's type.
     */
    protected abstract fun createLoginEvent(): ActionEvent

    abstract fun createRenderer(): PlayerInfoRenderer
}
