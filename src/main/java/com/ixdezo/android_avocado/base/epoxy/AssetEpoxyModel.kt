package com.ixdezo.android_avocado.base.epoxy

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import java.lang.ref.WeakReference

/**
 * Base of the asset poster models: the asset's attributes the generated models set, its poster image,
 * payment label and selection, and the parts a subclass binds itself: title, click (the event it
 * builds, posted to the screen's LiveData) and asset info.
 */
abstract class AssetEpoxyModel<H : CardHolder> : BaseEpoxyModel<H>() {

    @set:JvmName("updatePurchaseState")
    var purchaseState: IxveTix.PurchaseState? = null

    @JvmField
    var paymentLabelUiResponseData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    /** Whether the payment label shows under the poster. */
    open val hasPosterLabel: Boolean = false

    @set:JvmName("updateTitle")
    var title: String? = null

    var assetTitle: String? = null

    var subtitle: String? = null

    @set:JvmName("updateContentType")
    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE

    @set:JvmName("updateImageUrl")
    var imageUrl: String = ""

    @set:JvmName("updatePreviewUrl")
    var previewUrl: String = ""

    @set:JvmName("updateProgress")
    var progress: Int = 0

    @set:JvmName("updateDemo")
    var isDemo: Boolean = false

    var elementCount: Int? = null

    var placeHolderBackground: Int = 0

    /** The screen's event LiveData under the name the generated models give it. */
    var clickLiveData: WeakReference<out MutableLiveData<*>>?
        get() = onClickLiveData
        set(value) {
            onClickLiveData = value
        }

    /**
     * The attributes' setters as the generated models call them through super or override them to
     * return themselves; the properties' own setters bear the update names.
     */
    open fun setPurchaseState(purchaseState: IxveTix.PurchaseState?): AssetEpoxyModel<H> = apply { this.purchaseState = purchaseState }

    /** A CharSequence, as the generated models that take the title as their id override it. */
    open fun setTitle(title: CharSequence?): AssetEpoxyModel<H> = apply { this.title = title?.toString() }

    open fun setContentType(contentType: IxveTix.ContentType): AssetEpoxyModel<H> = apply { this.contentType = contentType }

    open fun setImageUrl(imageUrl: String): AssetEpoxyModel<H> = apply { this.imageUrl = imageUrl }

    open fun setPreviewUrl(previewUrl: String): AssetEpoxyModel<H> = apply { this.previewUrl = previewUrl }

    open fun setProgress(progress: Int): AssetEpoxyModel<H> = apply { this.progress = progress }

    open fun setDemo(isDemo: Boolean): AssetEpoxyModel<H> = apply { this.isDemo = isDemo }

    /** The purchase state the mappers give a purchased asset. */
    val isPurchased: Boolean get() = purchaseState == IxveTix.PurchaseState.AVAILABLE

    /** Whether the poster supports the long-press gesture (hasGestureSupport in the feature posters). */
    open fun isEnabled(): Boolean = true

    abstract fun loadPoster(imageView: ImageView)

    abstract fun createClickEvent(): ActionEvent

    override fun bind(holder: H) {
        super.bind(holder)
        resetPadding(holder)
        setupContainer(holder)
        loadPoster(holder.posterImageView)
        bindPaymentLabel(holder)
        bindCommon(holder)
    }

    override fun unbind(holder: H) {
        super.unbind(holder)
        unbindHolder(holder)
    }

    /** The unbinding the generated models call under this name from their unbind. */
    open fun unbindHolder(holder: H) {
        unbindPaymentLabel(holder)
        unbindCommon(holder)
    }

    /** The same unbinding under the name other generated models call. */
    open fun unbindBase(holder: H) = unbindHolder(holder)

    /** A recycled poster starts without the padding another model gave it. */
    open fun resetPadding(holder: CardHolder) {
        holder.posterImageView.setPadding(0, 0, 0, 0)
    }

    open fun setupContainer(holder: CardHolder) {
        holder.posterImageContainerView.setPadding(0, 0, 0, 0)
    }

    open fun bindPaymentLabel(holder: CardHolder) {
        val label = paymentLabelUiResponseData.text
        holder.purchaseView.text = label
        holder.purchaseView.setTextColor(paymentLabelUiResponseData.color)
        holder.purchaseView.setVisibleOrGone(hasPosterLabel && label.isNotEmpty())
    }

    open fun unbindPaymentLabel(holder: CardHolder) {
        holder.purchaseView.text = null
        holder.purchaseView.setVisibleOrGone(false)
    }

    fun bindTitle(holder: CardHolder) {
        holder.titleView.text = title
    }

    fun bindClick(holder: CardHolder) {
        holder.posterImageContainerView.setOnClickListener { post(createClickEvent()) }
    }

    fun clearImage(holder: CardHolder) {
        holder.posterImageView.setImageDrawable(null)
    }

    fun clearClick(holder: CardHolder) {
        holder.posterImageContainerView.setOnClickListener(null)
    }

    /** The asset's own title and subtitle, with its click. */
    fun bindAssetInfo(holder: CardHolder) {
        holder.titleView.text = assetTitle
        holder.subtitleView.text = subtitle
        bindClick(holder)
    }

    fun unbindAssetInfo(holder: CardHolder) {
        holder.titleView.text = null
        holder.subtitleView.text = null
        clearImage(holder)
        clearClick(holder)
    }
}
