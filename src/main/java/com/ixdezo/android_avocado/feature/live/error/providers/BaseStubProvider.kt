/*
 * Builds the player's stub renderers for error and info states. The base class puts together ten
 * shared stubs and hands some of them bound references to the session-state checks and to
 * createLoginEvent. Those stubs therefore query the session, and get a new event, at the moment
 * they call these references rather than when the list is built. Subclasses supply the login event
 * and the top-level renderer, and may extend the stub list by overriding provideStubsInternal and
 * calling super.
 */
package com.ixdezo.android_avocado.feature.live.error.providers

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.live.error.AccountBlockedHandler
import com.ixdezo.android_avocado.feature.live.error.ChromecastInfoRenderer
import com.ixdezo.android_avocado.feature.live.error.NeedFinishDownloadsErrorRenderer
import com.ixdezo.android_avocado.feature.live.error.NoAvailableSubscriptionsFTTBErrorRenderer
import com.ixdezo.android_avocado.feature.live.error.NoEpgRenderer
import com.ixdezo.android_avocado.feature.live.error.PinCodeRenderer
import com.ixdezo.android_avocado.feature.live.error.PurchaseFirstMobileErrorRenderer
import com.ixdezo.android_avocado.feature.live.error.UnautorizedHandler
import com.ixdezo.android_avocado.feature.live.error.UnavaibleForLocaleErrorRenderer
import com.ixdezo.android_avocado.feature.live.error.UndefineErrorRenderer
import tv.oneplusone.player.ui.mobile.error.PlayerInfoViewRenderer
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

abstract class BaseStubProvider(
    private val params: StubPlayerInfoViewRendererParams,
    private val userSessionState: IUserSessionState,
) {
    /**
     * These accessors give subclasses the constructor values, which stay private in this class.
     */
    protected fun getParams() = params
    protected fun getUserSessionState() = userSessionState

    /**
     * Stubs are built from the params argument, not the stored field, so a caller can pass
     * different params, and each call constructs new instances. The list keeps this fixed order,
     * and subclass additions go after it.
     */
    protected open fun provideStubsInternal(params: StubPlayerInfoViewRendererParams): List<StubPlayerInfoViewRenderer> =
        listOf(
            AccountBlockedHandler(params),
            PurchaseFirstMobileErrorRenderer(
                params,
                userSessionState::isFreeAccessEnabled,
                userSessionState::hasNonOtpUser
            ),
            UnautorizedHandler(params, userSessionState::isAuthenticated, ::createLoginEvent),
            UnavaibleForLocaleErrorRenderer(params),
            UndefineErrorRenderer(params),
            NeedFinishDownloadsErrorRenderer(params),
            PinCodeRenderer(params),
            NoEpgRenderer(params),
            NoAvailableSubscriptionsFTTBErrorRenderer(params, userSessionState::hasNonOtpUser),
            ChromecastInfoRenderer(params)
        )

    /**
     * This is passed as a reference to UnautorizedHandler, so each invocation yields a fresh
     * event of the subclass's type.
     */
    protected abstract fun createLoginEvent(): ActionEvent

    abstract fun createRenderer(): PlayerInfoViewRenderer
}
