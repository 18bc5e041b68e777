/*
 * Shows a stub for LiveActionEvent.ShowExpiredSuperPower with the same two-click flow as the
 * expired-subscription stubs: the first click opens the payment link and the second dispatches
 * AssetActionEvent.RefreshMedia. Each render rebuilds both texts, so the button switches to the
 * refresh text once isSecondClickPending is true. The title is a fixed line followed by the
 * event's formatted balance.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.subscription.payments.customview.formatBalance
import com.ixdezo.android_avocado.helpers.extention.openLink
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

class NotPayedSuperPowerRenderer(rendererParams: StubPlayerInfoViewRendererParams) : TwoClickStateStub(rendererParams) {
    override fun matchesError(value: Any): Boolean = value is LiveActionEvent.ShowExpiredSuperPower

    override val background: Drawable
        get() = context.resources.getDrawable(
            R.drawable.live_error_background
        )


    override fun onFirstClick() {
        context.openLink(context.getString(R.string.my_kyivstar_pay_link), true)
    }

    override fun onSecondClick() = dispatchAction(AssetActionEvent.RefreshMedia)

    /**
     * These are lateinit, so reading titleText or actionText before the first render throws.
     */
    lateinit var titleString: CharSequence
    lateinit var buttonString: CharSequence

    override val titleText: CharSequence
        get() = titleString

    override val actionText: CharSequence
        get() = buttonString

    override fun render(value: Any) {
        // Any other type throws ClassCastException. The cast also lets value.balance be read below
        // without a further check.
        value as LiveActionEvent.ShowExpiredSuperPower
        buttonString = if (isSecondClickPending()) {
            context.resources.getString(R.string.error_refresh)
        } else {
            context.resources.getString(R.string.subscription_purchase_error_not_enough_money_button_purchase)
        }
        titleString = TextUtils.concat(
            context.getString(R.string.content_unavailable_error_super_power_expired),
            "\n",
            formatBalance(context, value.balance)
        )

        super.render(value)
    }
}
