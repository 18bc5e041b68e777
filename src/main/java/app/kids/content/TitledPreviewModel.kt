/*
 * Purchase poster card model that reuses inherited fields under other names: labelText reads and
 * writes provider, providerLogo reads and writes priceText. The payment label drives the lock
 * indicator as in the other preview models, and bindLabels shows priceText as a logo image, not as
 * price text.
 */
package app.kids.content

import app.content.epoxy.PurchasePosterModel
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.extention.loadBackground

abstract class TitledPreviewModel : PurchasePosterModel() {
    /** The generated model sets the poster's label as its provider. */
    override var labelText: String
        get() = provider
        set(value) { provider = value }

    /** The generated model sets the price badge's image as the provider logo. */
    var providerLogo: String
        get() = priceText
        set(value) { priceText = value }

    override fun bindPaymentLabel(holder: CardHolder) {
        if (paymentLabelUiResponseData.text.isNotEmpty()) {
            holder.lockedAssetIndicatorView.setVisibleOrGone(!isPurchased && purchaseState == IxveTix.PurchaseState.BLOCKED)
            holder.purchaseView.gone()
        }
    }

    override fun unbindPaymentLabel(holder: CardHolder) {
        holder.lockedAssetIndicatorView.gone()
    }

    override fun Holder.bindLabels() {
        // An empty priceText means no logo, so hideLabels runs instead; a non-empty value is
        // loaded as the logo view's background.
        if (priceText.isNotEmpty()) {
            providerLogoView.show()
            providerLogoView.loadBackground(priceText)
        } else {
            hideLabels()
        }
    }
}
