/*
 * Asks the user to log in when playback fails with a purchase-first server error and the user is
 * not authenticated. Its button dispatches a login event built by the injected factory.
 */
package com.ixdezo.android_avocado.feature.live.error

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.RemoteServerError

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubCanBeCalledDirectly
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class UnautorizedHandler(
    params: StubPlayerInfoViewRendererParams,
    private val isAuth: () -> Boolean?,
    private val loginEventFactory: () -> ActionEvent
) : StubPlayerInfoViewRenderer(params), StubCanBeCalledDirectly {
    private val authFirstMessage =
        params.context.resources.getString(R.string.auth_first_to_play_assets)
    private val loginButtonText =
        params.context.resources.getString(R.string.login_auth_login_by)

    override fun getActionText() = loginButtonText

    override fun getTitleText() = authFirstMessage

    override fun matchesError(value: Any) =
        value is RemoteServerError.PlayerPurchaseFirstError && isAuth() == false

    override fun getBackground() = getContext().resources.getDrawable(R.drawable.live_error_background)

    override fun onAction() {
        // The factory is invoked on every tap, so each dispatch gets whatever event the factory
        // returns at that moment.
        dispatchAction(loginEventFactory.invoke())
    }
}
