/*
 * Shows a stub for an expired subscription when LiveActionEvent.ShowExpired has isFttb false. The
 * first click opens the payment link and the second dispatches AssetActionEvent.RefreshMedia.
 * render sets the button to the refresh text when isSecondClickPending is true, and to the
 * purchase text otherwise. The title puts the event's titleArgument into a resource string and
 * adds the formatted balance on a new line.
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

class NotPayedMobileErrorRenderer(rendererParams: StubPlayerInfoViewRendererParams) : TwoClickStateStub(rendererParams) {
    /**
     * Together with the check in NotPayedFTTBErrorRenderer, every ShowExpired value matches
     * exactly one of the two renderers.
     */
    override fun matchesError(value: Any): Boolean = value is LiveActionEvent.ShowExpired && !value.isFttb

    override val background: Drawable
        get() = context.resources.getDrawable(
            R.drawable.live_error_background
        )

    override fun onFirstClick() {
        context.openLink(context.getString(R.string.my_kyivstar_pay_link), true)
    }

    override fun onSecondClick() = dispatchAction(AssetActionEvent.RefreshMedia)

    lateinit var titleString: CharSequence
    lateinit var buttonString: CharSequence

    override val titleText: CharSequence
        get() = titleString

    override val actionText: CharSequence
        get() = buttonString

    override fun render(value: Any) {
        // A value of any other type throws ClassCastException here.
        value as LiveActionEvent.ShowExpired
        val buttonId = if (isSecondClickPending()) R.string.error_refresh else R.string.subscription_purchase_error_not_enough_money_button_purchase
        buttonString = context.resources.getString(buttonId)
        titleString = TextUtils.concat(
            context.getString(R.string.content_unavailable_error_upa_pay_title_new, value.titleArgument),
            "\n",
            formatBalance(context, value.balance)
        )
        super.render(value)
    }
}
