/*
 * Shows a stub for a missing product, but only while isFTTB reports true. Both clicks dispatch
 * AssetActionEvent.RefreshMedia. render fills both texts from resources before handing off to the
 * base render.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

class NoAvailableSubscriptionsFTTBErrorRenderer(
    rendererParams: StubPlayerInfoViewRendererParams,
    private val isFTTB: () -> Any?
    ) : TwoClickStateStub(rendererParams) {
    /**
     * isFTTB returns Any?, so only a Boolean true passes. For example, ProductNotFound with
     * isFTTB() returning null or false does not match.
     */
    override fun matchesError(value: Any): Boolean = value is PurchaseError.ProductNotFound && isFTTB() == true

    override fun getBackground(): Drawable = getContext().resources.getDrawable(
            R.drawable.live_error_background
        )

    override fun onFirstClick() = dispatchAction(AssetActionEvent.RefreshMedia)

    override fun onSecondClick() = dispatchAction(AssetActionEvent.RefreshMedia)

    lateinit var titleString: String
    lateinit var buttonString: CharSequence

    override fun getTitleText(): String = titleString

    override fun getActionText(): CharSequence = buttonString

    /**
     * Both lateinit texts are set here, so calling getTitleText or getActionText before the first
     * render throws.
     */
    override fun render(value: Any) {
        titleString = getContext().resources.getString(R.string.error_stub_fttb_related_product_empty_text)
        isSecondClickPending
        buttonString = getContext().resources.getString(R.string.error_stub_fttb_related_product_empty_button)
        super.render(value)
    }
}
