/*
 * Shows a list of payment products as cards under text headers, in a RecyclerView. Items come in
 * through setData, and ListAdapter diffs each new list with ProductDiffCallback. Each item's class
 * picks its view type, and that view type picks which holder is inflated and bound. A product
 * card's style, price and promo block are worked out from the item's fields. A tap on a card
 * passes that card's current item to clickListener.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameTextBinding
import app.ui.binding.PaymentProductCardBinding
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel
import tv.oneplusone.core.model.purchase.ProductType

class PaymentProductListAdapter :
    ListAdapter<ProductListItem, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    /**
     * Read when a card is tapped, not when it is bound, so setting or replacing it after binding
     * still takes effect; while null, taps are ignored.
     */
    var clickListener: OnProductClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // Only headers get VIEW_TYPE_HEADER; any other item is treated as a product.
        return if (getItem(position) is ProductListItem.ProductHeaderItem) VIEW_TYPE_HEADER else VIEW_TYPE_PRODUCT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType and onCreateViewHolder pairing each item class with
        // its holder class.
        when (val item = getItem(position)) {
            is ProductListItem.ProductHeaderItem -> bindHeader(holder as HeaderViewHolder, item)
            is ProductListItem.ProductItem -> bindProduct(holder as ProductViewHolder, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            else -> createProductViewHolder(parent)
        }
    }

    private fun bindHeader(holder: HeaderViewHolder, item: ProductListItem.ProductHeaderItem) {
        // textRes is a string resource id, resolved through the holder's own context.
        holder.binding.messageText.setText(holder.binding.messageText.context.getText(item.textRes))
    }

    private fun bindProduct(holder: ProductViewHolder, item: ProductListItem.ProductItem) {
        // it's TVOD if the product is EST/TVOD and has price
        val isTVOD = (item.productType == ProductType.EST || item.productType == ProductType.TVOD) && item.purchasePrice != null
        // The item is stored before the card is filled, so a tap always reports the item last
        // bound to this recycled holder.
        holder.setItem(item)
        holder.binding.paymentCard.apply {
            type = resolveCardType(item)
            title = item.title
            description = item.description
            subTitle = item.subTitle
            promoIcon = item.isPromo
            setPriceInfo(
                price = if (isTVOD) item.purchasePrice.toString() else item.price.toString(),
                interval = item.interval,
                hasPromo = item.isPromo,
                isTvod = isTVOD
            )
            if (item.isPromo) {
                subTitle = item.promoSubTitle
                setPromoInfo(
                    text = item.promoText,
                    isPartner = item.groupType == ProductGroupType.MY_PACKAGES
                )
            } else {
                subTitle = item.subTitle
                // Promo info is cleared here because a recycled holder may still show a previous
                // promo item's block.
                setPromoInfo(
                    text = null,
                    isPartner = false
                )
            }
        }
    }

    private fun resolveCardType(item: ProductListItem.ProductItem): PaymentProductCard.Type {
        // Any other product always gets DEFAULT. The highlighted one gets GRACE, then ACTIVE, then
        // PAYMENT_AWAIT under MyPackages, with grace checked first. It gets PROMO under
        // SpecialOffer and DEFAULT in any other group.
        return if (item.id != HIGHLIGHTED_PRODUCT_ID) {
            PaymentProductCard.Type.DEFAULT
        } else {
            when (item.groupTypeModel) {
                is ProductGroupTypeModel.MyPackages -> {
                    if (item.isGrace) {
                        PaymentProductCard.Type.GRACE
                    } else if (item.isActive) {
                        PaymentProductCard.Type.ACTIVE
                    } else {
                        PaymentProductCard.Type.PAYMENT_AWAIT
                    }
                }
                is ProductGroupTypeModel.SpecialOffer -> PaymentProductCard.Type.PROMO
                else -> PaymentProductCard.Type.DEFAULT
            }
        }
    }

    private fun createProductViewHolder(parent: ViewGroup): ProductViewHolder {
        val binding = PaymentProductCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding = FrameTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding)
    }

    fun setData(data: List<ProductListItem>) {
        // ListAdapter works out the difference from the current list off the main thread, so
        // changes show up after that diff completes.
        submitList(data)
    }

    /**
     * Inner, so that it reads the adapter's current clickListener.
     */
    private inner class ProductViewHolder(val binding: PaymentProductCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder, when it is created, rather than on every bind.
         */
        init {
            binding.root.setOnClickListener { handleClick(it) }
        }

        /**
         * Stays null until the first bind, so a tap before then does nothing.
         */
        private var item: ProductListItem.ProductItem? = null

        private fun handleClick(view: View) {
            item?.let { clickListener?.onProductSelected(it) }
        }

        fun setItem(item: ProductListItem.ProductItem) {
            this.item = item
        }
    }

    private inner class HeaderViewHolder(val binding: FrameTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnProductClickListener {
        fun onProductSelected(item: ProductListItem.ProductItem)
    }

    private class ProductDiffCallback : DiffUtil.ItemCallback<ProductListItem>() {

        override fun areContentsTheSame(
            oldItem: ProductListItem,
            newItem: ProductListItem
        ): Boolean {
            return when {
                // Uses data-class equality, so any change to a field gets the row rebound.
                oldItem is ProductListItem.ProductItem && newItem is ProductListItem.ProductItem ->
                    oldItem == newItem
                oldItem is ProductListItem.ProductHeaderItem && newItem is ProductListItem.ProductHeaderItem ->
                    oldItem == newItem
                else -> false
            }
        }

        override fun areItemsTheSame(
            oldItem: ProductListItem,
            newItem: ProductListItem
        ): Boolean {
            return when {
                // Because the state is part of a product's identity, a state change counts as a
                // remove plus an insert, not an in-place update.
                oldItem is ProductListItem.ProductItem && newItem is ProductListItem.ProductItem ->
                    oldItem.id == newItem.id && oldItem.state == newItem.state
                oldItem is ProductListItem.ProductHeaderItem && newItem is ProductListItem.ProductHeaderItem ->
                    oldItem.id == newItem.id
                else -> false
            }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other, and they match only within this
         * adapter.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PRODUCT = 1

        // Only this product's card reflects its subscription state
        private const val HIGHLIGHTED_PRODUCT_ID = "61278495e1540ac891dccb4e"
    }
}
