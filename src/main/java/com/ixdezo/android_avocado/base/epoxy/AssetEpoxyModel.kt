package com.ixdezo.android_avocado.base.epoxy

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import java.lang.ref.WeakReference

/**
 * Base of the asset poster models: the asset's attributes the generated models set, its poster image
 * and click (the event a subclass builds, posted to the screen's LiveData), and the asset info
 * (subtitle and payment label) a subclass binds with bindAssetInfo.
 */
abstract class AssetEpoxyModel<H : AssetEpoxyHolder> : BaseEpoxyModel<H>() {

    abstract var purchaseState: IxveTix.PurchaseState?

    @JvmField
    var paymentLabelUiResponseData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    /** Whether the payment label shows under the poster. */
    open val hasPosterLabel: Boolean = false

    var assetTitle: String? = null

    var subtitle: String? = null

    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE

    var imageUrl: String = ""

    var previewUrl: String = ""

    var progress: Int = 0

    var isDemo: Boolean = false

    var elementCount: Int? = null

    var placeHolderBackground: Int = 0

    /** The screen's event LiveData under the name the generated models give it. */
    var clickLiveData: WeakReference<out MutableLiveData<*>>?
        get() = onClickLiveData
        set(value) {
            onClickLiveData = value
        }

    abstract fun loadPoster(imageView: ImageView)

    abstract fun createClickEvent(): ActionEvent

    override fun bind(holder: H) {
        super.bind(holder)
        loadPoster(holder.posterImageView)
        holder.titleView.text = assetTitle
        holder.posterImageContainerView.setOnClickListener { post(createClickEvent()) }
        bindCommon(holder)
    }

    override fun unbind(holder: H) {
        super.unbind(holder)
        holder.titleView.text = null
        holder.posterImageView.setImageDrawable(null)
        holder.posterImageContainerView.setOnClickListener(null)
        unbindCommon(holder)
    }

    fun bindAssetInfo(holder: AssetEpoxyHolder) {
        holder.subtitleView.text = subtitle
        val label = paymentLabelUiResponseData.text
        holder.purchaseView.text = label
        holder.purchaseView.setTextColor(paymentLabelUiResponseData.color)
        holder.purchaseView.setVisibleOrGone(hasPosterLabel && label.isNotEmpty())
    }

    fun unbindAssetInfo(holder: AssetEpoxyHolder) {
        holder.subtitleView.text = null
        holder.purchaseView.text = null
        holder.purchaseView.setVisibleOrGone(false)
    }
}
