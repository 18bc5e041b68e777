/*
 * Shows a RecyclerView list that mixes header rows with purchasable product rows, each product row
 * showing a price, currency and optional discount. Lists go in through submitItems, and the
 * ListAdapter compares them to the previous list with DiffCallback. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree: only Header items get header holders, and
 * every other item gets a promotion holder. When a product row is bound, the holder stores its
 * receipt, and the click handler set up when the holder is created reads that stored receipt.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.databinding.ItemPaymentHeaderBinding
import com.ixdezo.android_avocado.databinding.ItemPromotionBinding
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoCampaignTextHelper

class PromotionAdapter(private val currencyMapper: CurrencyMapper) :
	ListAdapter<PromotionListItem, RecyclerView.ViewHolder>(DiffCallback()) {

	/**
	 * Read only when a row is clicked, so it can be set or replaced after holders exist; while it
	 * is null, clicks do nothing.
	 */
	var productClickListener: OnProductClickListener? = null

	fun submitItems(data: List<PromotionListItem>) = submitList(data)

	override fun getItemViewType(position: Int) = if (getItem(position) is PromotionListItem.Header) {
		HEADER_VIEW_HOLDER
	} else {
		PROMOTION_VIEW_HOLDER
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			HEADER_VIEW_HOLDER -> createHeaderHolder(parent)
			else -> createPromotionHolder(parent)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = getItem(position)
		// The casts rely on getItemViewType having chosen the holder type from the same item; an
		// item that is neither Header nor ProductReceipt is left unbound.
		if (item is PromotionListItem.Header) {
			bindHeader(holder as HeaderHolder, item)
		} else if (item is PromotionListItem.ProductReceipt) {
			bindProductReceipt(holder as PromotionHolder, item)
		}
	}

	private fun createPromotionHolder(parent: ViewGroup): PromotionHolder {
		return PromotionHolder(
			ItemPromotionBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
		)
	}

	private fun createHeaderHolder(parent: ViewGroup): HeaderHolder {
		return HeaderHolder(
			ItemPaymentHeaderBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
		)
	}

	private fun bindProductReceipt(holder: PromotionHolder, productReceipt: PromotionListItem.ProductReceipt) {
		val resources = holder.binding.root.context.resources
		// A new helper is made for each bind and is given the product and tariff before any of its
		// text is read.
		val helper = PromoCampaignTextHelper(resources)
		// Holders are recycled, so the receipt is replaced on every bind and a click reports the
		// row now shown.
		holder.productReceipt = productReceipt
		helper.product = productReceipt.product
		helper.setTariff(productReceipt.tariff)
		// With no tariff, the row falls back to a one-month title and the product's own price.
		productReceipt.tariff?.let { tariff ->
			bindTariff(holder, tariff, helper)
		} ?: bindProductWithoutTariff(holder, productReceipt.product, helper)
	}

	private fun bindProductWithoutTariff(
		holder: PromotionHolder,
		product: PaymentProduct,
		textHelper: PromoCampaignTextHelper
	) {
		with(holder.binding) {
			paymentTitle.text = textHelper.getOneMonthText()
			// toInt drops any fractional part of the price before it is shown.
			bindPriceText(product.price.toInt().toString())
			// The subtitle and discount are cleared because a recycled holder may still show
			// values from a tariff row.
			paymentSubTitle.text = ""
			discountText.setGone()
		}
	}

	private fun bindTariff(
		holder: PromotionHolder,
		tariff: Tariff,
		textHelper: PromoCampaignTextHelper
	) {
		with(holder.binding) {
			paymentTitle.text = textHelper.getRentalPeriodText()
			// Long-term tariffs show a discount badge, a price per rental unit and a total line;
			// other tariffs show a plain price and an optional description.
			if (tariff.type == TariffType.LONG_TERM) {
				// For example, a discountPercentage of 20 is shown as "20%".
				discountText.text = "${tariff.discountPercentage}%"
				discountText.setVisible()
				bindPrice(tariff.pricePerPeriod, tariff.rentalPeriod.unit)
				paymentSubTitle.text = paymentSubTitle.context
					.getString(R.string.product_price_total, tariff.totalPrice.amount.toString())
			} else {
				discountText.setGone()
				bindPrice(tariff.price)
				// orEmpty clears any old subtitle when the tariff has no description.
				paymentSubTitle.text = tariff.destinationOfferPriceDescription.orEmpty()
			}
		}
	}

	private fun bindHeader(holder: HeaderHolder, header: PromotionListItem.Header) {
		// getText takes a resource id, so getTitle must return a string resource id.
		holder.binding.paymentHeader.text = holder.binding.paymentHeader.context.getText(header.getTitle())
	}

	/**
	 * With a unit, the currency field gets per-period text from the mapper, built from the unit's
	 * name; without a unit, it gets only the currency symbol.
	 */
	fun ItemPromotionBinding.bindPrice(price: Price, durationUnit: DurationUnit? = null) {
		paymentPrice.text = price.amount.toString()
		paymentCurrency.text =
			durationUnit?.let { currencyMapper.formatPricePerTime(price, it.name) } ?:
			currencyMapper.getPriceCurrencySymbol(price)
	}

	/**
	 * Used for the no-tariff case, where the price is already text and the currency comes from a
	 * fixed string resource.
	 */
	fun ItemPromotionBinding.bindPriceText(price: String) {
		paymentPrice.text = price
		paymentCurrency.text = root.resources.getString(R.string.payment_currency)
	}

	/**
	 * Items of different subtypes never match, so DiffUtil treats a change of type as a removal
	 * plus an insertion; contents are compared with equals.
	 */
	private class DiffCallback : DiffUtil.ItemCallback<PromotionListItem>() {
		override fun areItemsTheSame(
			oldItem: PromotionListItem,
			newItem: PromotionListItem
		) = when {
			oldItem is PromotionListItem.ProductReceipt && newItem is PromotionListItem.ProductReceipt -> {
				oldItem.id == newItem.id
			}

			oldItem is PromotionListItem.Header && newItem is PromotionListItem.Header -> {
				oldItem.getId() == newItem.getId()
			}

			else -> false
		}

		override fun areContentsTheSame(
			oldItem: PromotionListItem,
			newItem: PromotionListItem
		) = when {
			oldItem is PromotionListItem.ProductReceipt && newItem is PromotionListItem.ProductReceipt -> {
				oldItem == newItem
			}

			oldItem is PromotionListItem.Header && newItem is PromotionListItem.Header -> {
				oldItem == newItem
			}

			else -> false
		}
	}

	interface OnProductClickListener {
		fun onProductClick(productReceipt: PromotionListItem.ProductReceipt)
	}

	private inner class PromotionHolder(
		val binding: ItemPromotionBinding
	) : RecyclerView.ViewHolder(binding.root) {
		init {
			// Registered once per holder; the receipt is looked up only when the click happens.
			binding.root.setOnClickListener {
				productReceipt?.let { receipt -> productClickListener?.onProductClick(receipt) }
			}
		}

		/**
		 * Stays null until the first bind, and clicks before that are ignored.
		 */
		var productReceipt: PromotionListItem.ProductReceipt? = null
	}

	private inner class HeaderHolder(
		val binding: ItemPaymentHeaderBinding
	) : RecyclerView.ViewHolder(binding.root)

	companion object {
		private const val HEADER_VIEW_HOLDER = 0
		private const val PROMOTION_VIEW_HOLDER = 1
	}
}
