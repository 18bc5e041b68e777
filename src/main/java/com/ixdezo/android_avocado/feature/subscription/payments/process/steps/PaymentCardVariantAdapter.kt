/*
 * Shows a list of payment variants as radio-button rows and ties each row to a shared
 * single-choice manager. New lists go through submitPaymentVariants into ListAdapter, and its
 * DiffCallback decides which rows are kept. Each bind fills the row's title and icons by variant
 * type, then registers the variant with its radio button in singleCheckingManager. Rows are
 * reused, so every supported bind sets both icons.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.payment.domain.model.CreditCard
import com.ixdezo.android.payment.domain.model.PaymentMethod
import com.ixdezo.android_avocado.databinding.ItemPaymentCardVariantBinding
import com.ixdezo.android_avocado.feature.subscription.payments.customview.SingleCheckingManager
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant
import timber.log.Timber

/**
 * The manager is shared by all rows; the adapter only registers variant and view pairs with it and
 * never reads a choice back.
 */
class PaymentCardVariantAdapter(
    private val singleCheckingManager: SingleCheckingManager,
) : ListAdapter<PaymentVariant, PaymentCardVariantAdapter.Holder>(DiffCallback()) {

    /**
     * Passes the list to ListAdapter, which diffs it against the current list on a background
     * thread and then updates only the rows that changed.
     */
    fun submitPaymentVariants(paymentVariants: List<PaymentVariant>) {
        submitList(paymentVariants)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemPaymentCardVariantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)

        // A SavedCard is expected to hold a PaymentMethod.SavedCreditCard, and the cast assumes
        // it. Any other variant type only logs a warning, and its row keeps whatever text and
        // icons the reused view last had.
        when (item) {
            is PaymentVariant.SavedCard -> bindSavedCardVariant(
                card = item.paymentMethod as PaymentMethod.SavedCreditCard,
                holder = holder
            )

            is PaymentVariant.Card -> bindAddCardVariant(holder)
            is PaymentVariant.GPay -> bindGooglePayVariant(holder)
            is PaymentVariant.Web -> bindWebVariant(holder)

            else -> Timber.w("Unsupported type of data")
        }

        // Runs for every item, unsupported ones included, after the texts are set, so each
        // recycled radio button is registered again with the variant it now shows.
        singleCheckingManager.register(paymentVariant = item, view = holder.binding.paymentMethodRadioButton)
    }

    private fun bindSavedCardVariant(card: PaymentMethod.SavedCreditCard, holder: Holder) {
        holder.binding.paymentMethodRadioButton.setTitle(card.creditCard.displayName)

        // The when is an expression, so it compiles only while CardType has just these two values;
        // a new card type needs its own icon here.
        val icon = when (card.creditCard.cardType) {
            CreditCard.CardType.VISA -> R.drawable.ic_visa
            CreditCard.CardType.MASTERCARD -> R.drawable.ic_mastercard
        }

        holder.binding.paymentMethodRadioButton.setFirstIcon(icon)
        // Clears any second icon a recycled row still shows from the add-card variant, the only
        // variant that sets one.
        holder.binding.paymentMethodRadioButton.setSecondIcon(null)
    }

    private fun bindAddCardVariant(holder: Holder) {
        holder.binding.paymentMethodRadioButton.setTitle(R.string.add_payment_card)
        holder.binding.paymentMethodRadioButton.setFirstIcon(R.drawable.ic_visa)
        holder.binding.paymentMethodRadioButton.setSecondIcon(R.drawable.ic_mastercard)
    }

    private fun bindGooglePayVariant(holder: Holder) {
        holder.binding.paymentMethodRadioButton.setTitle(R.string.payment_method_google_pay)
        holder.binding.paymentMethodRadioButton.setFirstIcon(R.drawable.ic_google_pay)
        holder.binding.paymentMethodRadioButton.setSecondIcon(null)
    }

    private fun bindWebVariant(holder: Holder) {
        holder.binding.paymentMethodRadioButton.setTitle(R.string.payment_method_web)
        holder.binding.paymentMethodRadioButton.setFirstIcon(R.drawable.ic_web_payment)
        holder.binding.paymentMethodRadioButton.setSecondIcon(null)
    }

    /**
     * Keeps the generated binding so binds reach the radio button without looking up views.
     */
    inner class Holder(
        layout: ItemPaymentCardVariantBinding,
    ) : RecyclerView.ViewHolder(layout.root) {
        val binding: ItemPaymentCardVariantBinding = layout
    }

    private class DiffCallback : DiffUtil.ItemCallback<PaymentVariant>() {
        /**
         * Saved cards match when the two variants are equal. Among the other variants only Card to
         * Card matches, and any other pair, GPay to GPay included, is treated as a different row.
         */
        override fun areItemsTheSame(oldItem: PaymentVariant, newItem: PaymentVariant): Boolean =
            if (oldItem is PaymentVariant.SavedCard && newItem is PaymentVariant.SavedCard) {
                oldItem == newItem
            } else {
                oldItem is PaymentVariant.Card && newItem is PaymentVariant.Card
            }

        /**
         * For saved cards that count as the same item, only the card number is compared, so a
         * change elsewhere in the card does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: PaymentVariant, newItem: PaymentVariant): Boolean =
            if (oldItem is PaymentVariant.SavedCard && newItem is PaymentVariant.SavedCard) {
                (oldItem.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.number ==
                        (newItem.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.number
            } else {
                oldItem is PaymentVariant.Card && newItem is PaymentVariant.Card
            }
    }
}
