/*
 * Shows payment options as a RecyclerView list of checkable buttons. submitVariants hands the list
 * to ListAdapter, and DiffCallback decides which rows changed. onBindViewHolder picks a bind
 * helper by PaymentVariant subtype to set the button's title and icons. It then registers the item
 * with that button in the SingleCheckingManager passed to the constructor.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.payment.domain.model.CreditCard
import com.ixdezo.android.payment.domain.model.PaymentMethod
import com.ixdezo.android_avocado.databinding.ItemPaymentCardVariantBinding
import com.ixdezo.android_avocado.feature.subscription.payments.customview.CheckableView
import com.ixdezo.android_avocado.feature.subscription.payments.customview.SingleCheckingManager
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant
import timber.log.Timber

class PaymentCardVariantAdapter(
    private val singleCheckingManager: SingleCheckingManager<PaymentVariant, CheckableView>
) : ListAdapter<PaymentVariant, PaymentCardVariantAdapter.Holder>(PaymentCardVariantAdapter.DiffCallback()) {

    /**
     * Holds the inflated binding so the bind helpers can reach the button without looking it up
     * again.
     */
    inner class Holder(layout: ItemPaymentCardVariantBinding) : RecyclerView.ViewHolder(layout.root) {
        val binding = layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemPaymentCardVariantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)

        // A SavedCard must carry a PaymentMethod.SavedCreditCard, or the cast throws
        // ClassCastException. Other subtypes only log a warning and keep whatever the recycled row
        // last showed.
        when (item) {
            is PaymentVariant.SavedCard -> bindSavedCard(item.paymentMethod as PaymentMethod.SavedCreditCard, holder)
            is PaymentVariant.Card -> bindCard(holder)
            is PaymentVariant.GPay -> bindGPay(holder)
            is PaymentVariant.Web -> bindWeb(holder)
            else -> Timber.w("Unsupported type of data")
        }

        // This runs on every bind, even for unsupported types, so a recycled button is registered
        // again with its new item.
        singleCheckingManager.register(item, holder.binding.button)
    }

    fun submitVariants(paymentVariants: List<PaymentVariant>) {
        submitList(paymentVariants)
    }

    private fun bindGPay(holder: Holder) {
        holder.binding.button.setTitle(R.string.payment_method_google_pay)
        holder.binding.button.setFirstIcon(R.drawable.ic_google_pay)
        // Clears the second icon so a row recycled from the add-card variant does not keep the
        // Mastercard icon.
        holder.binding.button.setSecondIcon(null)
    }

    private fun bindCard(holder: Holder) {
        holder.binding.button.setTitle(R.string.add_payment_card)
        holder.binding.button.setFirstIcon(R.drawable.ic_visa)
        holder.binding.button.setSecondIcon(R.drawable.ic_mastercard)
    }

    private fun bindSavedCard(card: PaymentMethod.SavedCreditCard, holder: Holder) {
        holder.binding.button.setTitle(card.creditCard.maskNumberCard)
        // The when is used as a value, so it must cover every CardType, and a new card type needs
        // a branch here.
        val iconRes = when (card.creditCard.cardType) {
            CreditCard.CardType.VISA -> R.drawable.ic_visa
            CreditCard.CardType.MASTERCARD -> R.drawable.ic_mastercard
        }
        holder.binding.button.setFirstIcon(iconRes)
        holder.binding.button.setSecondIcon(null)
    }

    private fun bindWeb(holder: Holder) {
        holder.binding.button.setTitle(R.string.payment_method_web)
        holder.binding.button.setFirstIcon(R.drawable.ic_web_payment)
        holder.binding.button.setSecondIcon(null)
    }

    private class DiffCallback : DiffUtil.ItemCallback<PaymentVariant>() {
        override fun areItemsTheSame(oldItem: PaymentVariant, newItem: PaymentVariant): Boolean {
            // Saved cards count as the same row only when the whole variants are equal. Two
            // add-card variants always match, since there is only one such row.
            return if (oldItem is PaymentVariant.SavedCard && newItem is PaymentVariant.SavedCard) {
                oldItem == newItem
            } else {
                (oldItem is PaymentVariant.Card && newItem is PaymentVariant.Card)
            }
        }

        override fun areContentsTheSame(oldItem: PaymentVariant, newItem: PaymentVariant): Boolean {
            // For saved cards, only the card uuid decides whether the row needs rebinding, so a
            // change to other card fields with the same uuid is not redrawn.
            return if (oldItem is PaymentVariant.SavedCard && newItem is PaymentVariant.SavedCard) {
                (oldItem.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.uuid ==
                    (newItem.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.uuid
            } else {
                (oldItem is PaymentVariant.Card && newItem is PaymentVariant.Card)
            }
        }
    }
}
