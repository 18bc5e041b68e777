/*
 * Shows a promotion list in a RecyclerView with two kinds of row: text headers and receipt rows.
 * Items arrive through setData, are diffed by a nested ItemCallback, and are bound according to
 * each item's runtime type. A receipt row is filled in one of three ways: product only when it has
 * no tariff, a long-term tariff with its discount and per-period price, or any other tariff with
 * its full price. Row clicks report the receipt last bound to that row through
 * onReceiptClickListener.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoTextFormatter

import app.subscription.list.PriceFormatter
import app.ui.binding.FrameTextBinding
import app.ui.binding.InvoiceDetailsBinding
import app.ui.ext.gone
import app.ui.ext.show

class PromotionListAdapter(
    private val currencyMapper: PriceFormatter
) : ListAdapter<PromotionListItem, RecyclerView.ViewHolder>(PromotionDiffCallback()) {

    /**
     * Read at click time rather than when a holder is created, so setting it after rows exist
     * still takes effect; null means clicks do nothing.
     */
    var onReceiptClickListener: OnReceiptClickListener? = null

    /**
     * Only PromotionHeaderItem gets type 0; every other item, receipts included, gets type 1 and
     * therefore a receipt holder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PromotionListItem.PromotionHeaderItem -> 0
            else -> 1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> createHeaderHolder(parent)
            else -> createReceiptHolder(parent)
        }

    private fun createHeaderHolder(parent: ViewGroup): HeaderViewHolder {
        val binding = FrameTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HeaderViewHolder(binding)
    }

    private fun createReceiptHolder(parent: ViewGroup): ReceiptViewHolder {
        val binding = InvoiceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReceiptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on getItemViewType's mapping, which gives a PromotionHeaderItem a
        // header holder and a ProductReceipt a receipt holder.
        when (val item = getItem(position)) {
            is PromotionListItem.PromotionHeaderItem -> bindHeader(holder as HeaderViewHolder, item)
            is PromotionListItem.ProductReceipt -> bindReceipt(holder as ReceiptViewHolder, item)
        }
    }

    /**
     * submitList diffs against the current list with PromotionDiffCallback; pass a new list
     * instance, because submitting the same instance again is ignored.
     */
    fun setData(data: List<PromotionListItem>) =
        submitList(data)

    private fun bindHeader(holder: HeaderViewHolder, header: PromotionListItem.PromotionHeaderItem) =
        with(holder.layout) {
            messageText.text = messageText.context.getText(header.textRes)
        }

    private fun bindReceipt(holder: ReceiptViewHolder, receipt: PromotionListItem.ProductReceipt) {
        // A new formatter is built on every bind and given this receipt's product and tariff
        // before any of its text getters are called.
        val textFormatter = PromoTextFormatter(
            holder.layout.root.context.resources
        )
        // Stored so that the click listener set in the holder's init reports whichever receipt the
        // recycled row currently shows.
        holder.receipt = receipt
        textFormatter.product = receipt.product
        textFormatter.tariff = receipt.tariff
        // A null tariff marks the plain product receipt, which gets the product-only layout.
        receipt.tariff?.let {
            bindTariff(holder, it, textFormatter)
        } ?: bindProductWithoutTariff(holder, receipt.product, textFormatter)
    }

    private fun bindProductWithoutTariff(
        holder: ReceiptViewHolder,
        product: PaymentProduct,
        formatter: PromoTextFormatter
    ) {
        with(holder.layout) {
            val price = product.price
            statusText.text = formatter.getOneMonthText()
            // The price is converted with toInt before display, so any fractional part is dropped,
            // and the currency label comes from a fixed string resource instead of currencyMapper.
            bindPriceText(this, price.toInt().toString())
            // Date and discount are cleared explicitly because a recycled holder may still show
            // values from a tariff row.
            dateText.text = ""
            discountText.gone()
        }
    }

    private fun bindTariff(holder: ReceiptViewHolder, tariff: Tariff, formatter: PromoTextFormatter) {
        with(holder.layout) {
            statusText.text = formatter.getRentalPeriodText()
            // For a long-term tariff with discountPercentage 15 the badge reads "15%", the
            // per-period price is labelled with its rental unit, and the description shows the
            // total price amount.
            if (tariff.type == TariffType.LONG_TERM) {
                discountText.text = tariff.discountPercentage.toString() + "%"
                discountText.show()
                bindPrice(this, tariff.pricePerPeriod, tariff.rentalPeriod.unit)
                dateText.text = dateText.context.getString(R.string.promo_loyalty_description, tariff.totalPrice.amount.toString())
            } else {
                discountText.gone()
                bindPrice(this, tariff.price)
                // Falls back to an empty string so a recycled row doesn't keep a previous
                // description.
                dateText.text = tariff.destinationOfferPriceDescription ?: ""
            }
        }
    }

    /**
     * Shows the amount string as given, with no formatting, and labels it with the fixed currency
     * string.
     */
    fun bindPriceText(binding: InvoiceDetailsBinding, price: String) {
        binding.amountText.text = price
        binding.valueText.text = binding.root.resources.getString(R.string.global_text_uah)
    }

    fun bindPrice(
        binding: InvoiceDetailsBinding,
        price: Price,
        duration: DurationUnit? = null
    ) {
        // With a duration, the label comes from formatPrice using the unit's enum constant name;
        // without one, it is only the currency symbol.
        binding.amountText.text = price.amount.toString()
        binding.valueText.text =
            duration?.let {
                currencyMapper.formatPrice(price, it.name)
            } ?: currencyMapper.getCurrencySymbol(price)
    }

    interface OnReceiptClickListener {
        fun onReceiptClicked(receipt: PromotionListItem.ProductReceipt)
    }

    /**
     * The click listener is attached once per holder and reads receipt and the adapter's listener
     * when clicked, so a click before the first bind does nothing.
     */
    private inner class ReceiptViewHolder(val layout: InvoiceDetailsBinding) :
        RecyclerView.ViewHolder(layout.root) {

        var receipt: PromotionListItem.ProductReceipt? = null

        init {
            itemView.setOnClickListener {
                receipt?.let { receipt ->
                    onReceiptClickListener?.onReceiptClicked(receipt)
                }
            }
        }
    }

    private inner class HeaderViewHolder(val layout: FrameTextBinding) : RecyclerView.ViewHolder(layout.root)

    /**
     * areItemsTheSame uses full equality and areContentsTheSame compares ids; items of different
     * subclasses never match in either check.
     */
    private class PromotionDiffCallback : DiffUtil.ItemCallback<PromotionListItem>() {
        override fun areItemsTheSame(
            oldItem: PromotionListItem,
            newItem: PromotionListItem
        ): Boolean = isEqualItem(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: PromotionListItem,
            newItem: PromotionListItem
        ): Boolean = hasSameId(oldItem, newItem)

        fun isEqualItem(oldItem: PromotionListItem, newItem: PromotionListItem) =
            when {
                oldItem is PromotionListItem.ProductReceipt && newItem is PromotionListItem.ProductReceipt ->
                    oldItem == newItem
                oldItem is PromotionListItem.PromotionHeaderItem && newItem is PromotionListItem.PromotionHeaderItem ->
                    oldItem == newItem
                else -> false
            }

        /**
         * Only id is compared, so two items of the same type with equal ids count as having the
         * same content even if other fields differ.
         */
        fun hasSameId(oldItem: PromotionListItem, newItem: PromotionListItem) =
            when {
                oldItem is PromotionListItem.ProductReceipt && newItem is PromotionListItem.ProductReceipt ->
                    oldItem.id == newItem.id
                oldItem is PromotionListItem.PromotionHeaderItem && newItem is PromotionListItem.PromotionHeaderItem ->
                    oldItem.id == newItem.id
                else -> false
            }
    }
}
