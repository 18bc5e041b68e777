package app.kids.content

import app.content.epoxy.PurchasePosterModel
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.extention.loadBackground

abstract class TitledPreviewModel : PurchasePosterModel() {
    /**
     * The lock shows only when unpurchased and BLOCKED. Empty label text leaves both views as they
     * were.
     */
    override fun bindPaymentLabel(holder: CardHolder) {
        if (paymentLabelData.text.isNotEmpty()) {
            holder.lockIcon.setVisibleOrGone(!isPurchased && purchaseState == IxveTix.PurchaseState.BLOCKED)
            holder.priceLabel.gone()
        }
    }

    override fun unbindPaymentLabel(holder: CardHolder) {
        holder.lockIcon.gone()
    }

    override fun bindLabels(holder: Holder) {
        // An empty priceText hides the labels. Otherwise the background is shown and loaded from
        // priceText.
        if (priceText.isNotEmpty()) {
            holder.background.show()
            holder.background.loadBackground(priceText)
        } else {
            hideLabels(holder)
        }
    }
}
