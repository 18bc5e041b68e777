/*
 * Shows a list of payment headers and product cards in a RecyclerView, with DiffUtil used to
 * update rows when a new list is submitted. The view type is chosen by item class, holders are
 * inflated per view type, and binding casts each holder back by item class. Each product holder
 * remembers the item it last bound, and its click handler passes that item to whatever listener is
 * set at click time. Card styling depends on the product id, its group model and its status flags.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android_avocado.databinding.ItemPaymentHeaderBinding
import com.ixdezo.android_avocado.databinding.ItemPaymentProductBinding
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard.Type
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel

class PaymentProductAdapter :
    ListAdapter<PaymentListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PRODUCT = 1
    }

    var listener: OnProductClickListener? = null

    /**
     * Any item that is not a header is treated as a product, matching the else branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (item is PaymentListItem.HeaderItem) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_PRODUCT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts hold only while getItemViewType and onCreateViewHolder map the two item
        // classes to the same holder classes.
        when (item) {
            is PaymentListItem.HeaderItem -> bindHeader((holder as HeaderHolder), item)
            is PaymentListItem.ProductItem -> bindProduct((holder as ProductHolder), item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderHolder(parent)
            else -> createProductHolder(parent)
        }
    }

    // region bind ViewHolders

    private fun bindHeader(holder: HeaderHolder, header: PaymentListItem.HeaderItem) {
        holder.binding.paymentHeader.also {
            it.text = it.context.getText(header.title)
        }
    }

    private fun bindProduct(holder: ProductHolder, product: PaymentListItem.ProductItem) {
        // For EST or TVOD products with a campaign, the raw campaign amount is shown even when it
        // exceeds the regular price: campaign 150 and regular 100 show 150 here, while other types
        // would show effectivePrice 100.
        val isEst = (product.productType == ProductType.EST ||
            product.productType == ProductType.TVOD) &&
            product.campaignAmount != null

        // Stores the item on the holder so a later click reports the row's current item after
        // recycling.
        holder.setItem(product)

        with(holder.binding.productCard) {
            setType(resolveCardType(product))

            setTitle(product.displayName)
            setDescription(product.miniCardDesc)
            setSubTitle(product.subline)

            setPromoIcon(product.hasCampaign)
            // The promo styling of the price follows hasCampaign, not the order's isPromo flag.
            setPrice(
                if (isEst) product.campaignAmount.toString() else product.effectivePrice.toString(),
                product.displayCurrency,
                isPromo = product.hasCampaign
            )

            // When a campaign exists, the subline set above is replaced by the campaign
            // destination price.
            if (product.hasCampaign) {
                setSubTitle(product.campaignDestinationPrice)
                setPromoInfo(
                    text = product.miniCardOfferText,
                    hasEnded = false
                )
            } else {
                // Reset the subtitle to the subline and clear the offer explicitly, because a
                // recycled card may still show a previous campaign's values.
                setSubTitle(product.subline)
                setPromoInfo(
                    text = null,
                    hasEnded = false
                )
            }
        }
    }
    // endregion

    // region create ViewHolders

    private fun createHeaderHolder(parent: ViewGroup) =
        LayoutInflater.from(parent.context)
            .let { inflater -> ItemPaymentHeaderBinding.inflate(inflater, parent, false) }
            .let(::HeaderHolder)

    private fun createProductHolder(parent: ViewGroup) =
        LayoutInflater.from(parent.context)
            .let { inflater -> ItemPaymentProductBinding.inflate(inflater, parent, false) }
            .let(::ProductHolder)
    // endregion

    private inner class HeaderHolder(val binding: ItemPaymentHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ProductHolder(val binding: ItemPaymentProductBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click listener is attached once per holder. Because it reads the stored item and
            // adapter.listener only when clicked, a click before the first bind or with no
            // listener set does nothing.
            binding.root.setOnClickListener { handleItemClick(this, this@PaymentProductAdapter, it) }
        }

        private var item: PaymentListItem.ProductItem? = null

        fun setItem(product: PaymentListItem.ProductItem) {
            item = product
        }

        private fun handleItemClick(holder: ProductHolder, adapter: PaymentProductAdapter, view: View) {
            with(holder) {
                item?.let {
                    adapter.listener?.onProductClick(it)
                }
            }
        }
    }

    /**
     * Picks the card style for a product item.
     */
    private fun resolveCardType(product: PaymentListItem.ProductItem): PaymentProductCard.Type {
        // Only this single hard-coded product id gets a non-default card; every other product is
        // DEFAULT.
        return if (product.productId == "61278495e1540ac891dccb4e") {
            when (product.productGroupTypeModel) {
                is ProductGroupTypeModel.MyPackages ->
                    when {
                        // Grace period is checked before purchase, so a purchased item in its
                        // grace period shows GRACE.
                        product.isGracePeriod -> Type.GRACE
                        product.isPurchased -> Type.ACTIVE
                        else -> Type.PAYMENT_AWAIT
                    }
                is ProductGroupTypeModel.SpecialOffer -> {
                    // The when has only an else branch, so special offers for that id always get
                    // PROMO.
                    when {
                        else -> Type.PROMO
                    }
                }
                else -> Type.DEFAULT
            }
        } else {
            Type.DEFAULT
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<PaymentListItem>() {

        /**
         * Product identity uses full ProductItem equality, meaning equal orders, currencies and
         * group model. Items of different subclasses are never the same item.
         */
        override fun areItemsTheSame(
            oldItem: PaymentListItem,
            newItem: PaymentListItem
        ): Boolean {
            return when {
                oldItem is PaymentListItem.ProductItem &&
                    newItem is PaymentListItem.ProductItem ->
                    oldItem == newItem

                oldItem is PaymentListItem.HeaderItem &&
                    newItem is PaymentListItem.HeaderItem ->
                    oldItem == newItem

                else -> false
            }
        }

        /**
         * Content equality looks only at productId and isPromo for products, and only at id for
         * headers.
         */
        override fun areContentsTheSame(
            oldItem: PaymentListItem,
            newItem: PaymentListItem
        ): Boolean {
            return when {
                oldItem is PaymentListItem.ProductItem &&
                    newItem is PaymentListItem.ProductItem ->
                    oldItem.productId == newItem.productId &&
                        oldItem.isPromo == newItem.isPromo
                oldItem is PaymentListItem.HeaderItem &&
                    newItem is PaymentListItem.HeaderItem ->
                    oldItem.id == newItem.id

                else -> false
            }
        }
    }

    /**
     * Receives the bound ProductItem of the card that was tapped.
     */
    interface OnProductClickListener {
        fun onProductClick(product: PaymentListItem.ProductItem)
    }

    /**
     * Hands the list to ListAdapter.submitList, which diffs it against the current list with
     * DiffCallback.
     */
    fun submitItems(data: List<PaymentListItem>) {
        submitList(data)
    }
}
