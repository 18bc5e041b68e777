/*
 * Shows a stub for an expired FTTB subscription: it matches LiveActionEvent.ShowExpired when
 * isFttb is set. The first click opens the payment link and the second dispatches
 * AssetActionEvent.RefreshMedia. Each render sets the button to the refresh text when
 * isSecondClickPending is true, and to the purchase text otherwise. The title is a fixed line
 * followed by the event's formatted balance.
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

class NotPayedFTTBErrorRenderer(rendererParams: StubPlayerInfoViewRendererParams) : TwoClickStateStub(rendererParams) {
    override fun matchesError(value: Any): Boolean = isExpired(value)

    override val background: Drawable
        get() = context.resources.getDrawable(
            R.drawable.live_error_background
        )

    /**
     * A null value or one of another type gives false, so matching never throws.
     */
    private fun isExpired(value: Any?): Boolean {
        return value is LiveActionEvent.ShowExpired && value.isFttb
    }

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
        // Any other type throws ClassCastException, so render must receive only a value that
        // matched. The cast also lets balance be read below.
        value as LiveActionEvent.ShowExpired
        val buttonId = if (isSecondClickPending()) R.string.error_refresh else R.string.subscription_purchase_error_not_enough_money_button_purchase
        buttonString = context.resources.getString(buttonId)
        titleString = TextUtils.concat(
            context.getString(R.string.content_unavailable_error_fttb_pay_title_new),
            "\n",
            formatBalance(context, value.balance)
        )

        super.render(value)
    }
}
