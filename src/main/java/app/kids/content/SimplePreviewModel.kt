package app.kids.content

import analytics.Source
import app.content.epoxy.LabeledPosterModel
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.base.epoxy.CardHolder

abstract class SimplePreviewModel : LabeledPosterModel() {
    /**
     * The payment label as the generated model writes it, a field.
     */
    @JvmField
    var paymentLabelData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    /** The preview URL, as the generated model sets it (its controllers hand the preview's URL in). */
    fun setSource(previewUrl: String) { this.previewUrl = previewUrl }

    /** The analytics source, under the name the generated model sets it by. */
    fun setRecommendationsStateTracker(source: Source?) { this.source = source }

    override fun bindPaymentLabel(holder: CardHolder) {
        // The lock shows only when unpurchased and BLOCKED. Empty label text leaves both views as
        // they were.
        if (paymentLabelData.text.isNotEmpty()) {
            holder.lockedAssetIndicatorView.setVisibleOrGone(!isPurchased && purchaseState == IxveTix.PurchaseState.BLOCKED)
            holder.purchaseView.gone()
        }
    }

    /**
     * Hides the lock so a recycled holder does not keep it.
     */
    override fun unbindPaymentLabel(holder: CardHolder) {
        holder.lockedAssetIndicatorView.gone()
    }
}
