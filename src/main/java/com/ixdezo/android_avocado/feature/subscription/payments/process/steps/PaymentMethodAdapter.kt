/*
 * Shows a list of payment options as radio-button rows in a RecyclerView. setData hands a new list
 * to ListAdapter, which diffs it with PaymentItemDiffCallback and calls onBindViewHolder for rows
 * that changed. Binding picks a title and up to two icons by PaymentMethodResult subtype, then
 * registers the row's radio button with the RadioGroupController given to the constructor.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.payment.domain.model.CreditCard
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.customview.RadioGroupController
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentMethodResult
import app.ui.binding.PaymentRadioBinding
import app.payment2.PaymentMethod

/**
 * The one controller passed here receives the radio button of every row on every bind.
 */
class PaymentMethodAdapter(
    private val singleCheckingManager: RadioGroupController
) : ListAdapter<PaymentMethodResult, PaymentMethodAdapter.PaymentViewHolder>(
    PaymentItemDiffCallback()
) {

    /**
     * Keeps the inflated row binding so the bind helpers reach paymentMethodRadioButton directly.
     */
    inner class PaymentViewHolder(
        layout: PaymentRadioBinding
    ) : RecyclerView.ViewHolder(layout.root) {
        private val binding = layout

        fun getBinding(): PaymentRadioBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved against it.
        val binding = PaymentRadioBinding.inflate(inflater, parent, false)
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val data = getItem(position)

        // Subtypes are matched with is checks. Any other subtype reaches the last branch, and its
        // row is still registered below.
        if (data is PaymentMethodResult.SavedCardResult) {
            // A SavedCardResult must carry a SavedCreditCard; any other paymentMethod makes this
            // cast throw ClassCastException.
            bindSavedCard(data.paymentMethod as PaymentMethod.SavedCreditCard, holder)
        } else if (data is PaymentMethodResult.CardResult) {
            bindCardLogos(holder)
        } else if (data is PaymentMethodResult.GPayResult) {
            bindSingleLogo(holder)
        } else if (data is PaymentMethodResult.EmptyResult) {
            bindOtherOption(holder)
        } else {
            Ek.a_2.a.p("Unsupported type of data")
        }

        // Runs after the content is set and on every bind, so a recycled radio button is
        // registered again with the item it now shows.
        singleCheckingManager.registerView(data, holder.getBinding().paymentMethodRadioButton)
    }

    private fun bindSavedCard(
        savedCard: PaymentMethod.SavedCreditCard,
        holder: PaymentViewHolder
    ) {
        holder.getBinding().paymentMethodRadioButton.apply {
            setTitle(savedCard.creditCard.maskNumberCard)
            // The when has no else branch, so it must cover every CardType; a new card type needs
            // its own icon branch here.
            val cardIcon = when (savedCard.creditCard.cardType) {
                CreditCard.CardType.VISA -> R.drawable.ic_payment_visa
                CreditCard.CardType.MASTERCARD -> R.drawable.ic_payment_mastercard
            }
            setFirstIcon(cardIcon)
            // Rows are recycled, so the second icon is cleared explicitly; otherwise a row that
            // last showed the add-card option would keep its Mastercard logo.
            setSecondIcon(null)
        }
    }

    private fun bindSingleLogo(holder: PaymentViewHolder) {
        holder.getBinding().paymentMethodRadioButton.apply {
            setTitle(R.string.payment_google_pay)
            setFirstIcon(R.drawable.ic_payment_gpay)
            setSecondIcon(null)
        }
    }

    private fun bindCardLogos(holder: PaymentViewHolder) {
        holder.getBinding().paymentMethodRadioButton.apply {
            setTitle(R.string.add_card)
            setFirstIcon(R.drawable.ic_payment_visa)
            setSecondIcon(R.drawable.ic_payment_mastercard)
        }
    }

    private fun bindOtherOption(holder: PaymentViewHolder) {
        holder.getBinding().paymentMethodRadioButton.apply {
            setTitle(R.string.payment_other_card_details)
            setFirstIcon(R.drawable.ic_payment_other)
            setSecondIcon(null)
        }
    }

    /**
     * ListAdapter diffs the new list against the current one; submitting the same list instance
     * again is ignored.
     */
    fun setData(paymentVariants: List<PaymentMethodResult>) {
        submitList(paymentVariants)
    }

    private class PaymentItemDiffCallback : DiffUtil.ItemCallback<PaymentMethodResult>() {

        /**
         * Only two pairs count as the same item: two SavedCardResult entries that are equal, or
         * two CardResult entries. GPayResult and EmptyResult never match, not even themselves, so
         * their rows are removed and inserted again on each new list.
         */
        override fun areItemsTheSame(oldItem: PaymentMethodResult, newItem: PaymentMethodResult): Boolean {
            return if (oldItem is PaymentMethodResult.SavedCardResult && newItem is PaymentMethodResult.SavedCardResult) {
                oldItem == newItem
            } else oldItem is PaymentMethodResult.CardResult && newItem is PaymentMethodResult.CardResult
        }

        /**
         * Saved cards are compared by card uuid alone, so old and new cards with uuid "a" count as
         * unchanged even if the masked number differs. Two CardResult entries always count as
         * unchanged.
         */
        override fun areContentsTheSame(oldItem: PaymentMethodResult, newItem: PaymentMethodResult): Boolean {
            return if (oldItem is PaymentMethodResult.SavedCardResult && newItem is PaymentMethodResult.SavedCardResult) {
                (oldItem.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.uuid ==
                        (newItem.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.uuid
            } else oldItem is PaymentMethodResult.CardResult && newItem is PaymentMethodResult.CardResult
        }
    }

}
