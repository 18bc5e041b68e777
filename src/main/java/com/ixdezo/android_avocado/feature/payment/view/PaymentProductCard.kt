/*
 * Custom card view showing one payment product: title, subtitle, description, price with currency,
 * and a promo info line with an icon. Its look comes from a Type value. setType stores that value
 * and, only when it changes, calls updateViewForType, which picks one state method to set the
 * background, status labels and text colours. The content setters only write text and never change
 * the type, so callers set type and content separately. reset clears the text and returns the card
 * to DEFAULT.
 */
package com.ixdezo.android_avocado.feature.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.ViewPaymentProductBinding
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone

class PaymentProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this card as parent during construction, so every bound view exists before
     * init runs.
     */
    private val binding = ViewPaymentProductBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These colours are resolved once and reused by the state methods, while the grey description
     * colour is looked up on each call.
     */
    private val primaryColor = context.getColorCompat(R.color.primary)
    private val awaitingColor = context.getColorCompat(R.color.payment_await_text_color)
    private val promoColor = context.getColorCompat(R.color.orange_dark_yellow)
    /**
     * Starts as DEFAULT, and init applies it directly because setType would skip an unchanged
     * value.
     */
    private var currentType = Type.DEFAULT

    init {
        updateViewForType()
    }

    private fun showDefaultState() {
        binding.cardBackground.background = ContextCompat.getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.activeLabel.setVisibleOrGone(false)
        binding.awaitingLabel.setVisibleOrGone(false)
        binding.paymentPrice.setTextColor(primaryColor)
        binding.paymentCurrency.setTextColor(primaryColor)
        binding.paymentDescription.setTextColor(context.getColorCompat(R.color.colorGrey))
    }

    private fun showGraceState() {
        binding.cardBackground.background = ContextCompat.getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.activeLabel.setVisibleOrGone(true)
        binding.promoLabel.setVisibleOrGone(false)
        binding.awaitingLabel.setVisibleOrGone(false)
        binding.paymentPrice.setTextColor(primaryColor)
        binding.paymentCurrency.setTextColor(primaryColor)
        binding.paymentDescription.setTextColor(context.getColorCompat(R.color.colorGrey))
    }

    private fun showPaymentAwaitState() {
        binding.cardBackground.background = ContextCompat.getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.awaitingLabel.setVisibleOrGone(true)
        binding.activeLabel.setVisibleOrGone(false)
        binding.promoLabel.setVisibleOrGone(false)
        binding.paymentPrice.setTextColor(awaitingColor)
        binding.paymentCurrency.setTextColor(awaitingColor)
        binding.paymentDescription.setTextColor(context.getColorCompat(R.color.colorGrey))
    }

    /**
     * Uses the corner-less background and paints price, currency and description in the promo
     * colour. Like the default state, it leaves promoLabel to whatever setPromoIcon last set.
     */
    private fun showPromoState() {
        binding.cardBackground.background = ContextCompat.getDrawable(
            context, R.drawable.bg_rectangle_eight_dp_no_corners
        )
        binding.awaitingLabel.setVisibleOrGone(false)
        binding.activeLabel.setVisibleOrGone(false)
        binding.paymentPrice.setTextColor(promoColor)
        binding.paymentCurrency.setTextColor(promoColor)
        binding.paymentDescription.setTextColor(promoColor)
    }

    /**
     * Each Type maps to one styling method; ACTIVE and TEMPORARY_ACTIVE share setupActiveView and
     * differ only in the label text.
     */
    private fun updateViewForType() {
        when (currentType) {
            Type.ACTIVE -> setupActiveView(false)
            Type.DEFAULT -> showDefaultState()
            Type.GRACE -> showGraceState()
            Type.PAYMENT_AWAIT -> showPaymentAwaitState()
            Type.TEMPORARY_ACTIVE -> setupActiveView(true)
            Type.PROMO -> showPromoState()
        }
    }

    private fun setupActiveView(type: Boolean) {
        binding.cardBackground.background = ContextCompat.getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.activeLabel.setVisibleOrGone(true)
        binding.promoLabel.setVisibleOrGone(false)
        binding.awaitingLabel.setVisibleOrGone(false)
        binding.paymentPrice.setTextColor(primaryColor)
        binding.paymentCurrency.setTextColor(primaryColor)
        binding.paymentDescription.setTextColor(context.getColorCompat(R.color.colorGrey))
        // false gives the subscribed text and true the temporary one, matching the flags passed
        // for ACTIVE and TEMPORARY_ACTIVE.
        binding.activeLabel.text = if (!type) context.getString(R.string.payment_subscribed) else context.getString(R.string.payment_temporary_subscribed)
    }

    fun setPrice(
        price: String, priceCurrency: String,
        showPeriod: Boolean = false,
        isPromo: Boolean = false,
        isGrace: Boolean = false,
        isPaymentAwait: Boolean = false
    ) {
        binding.paymentPrice.let {
            // The period text is used only when showPeriod is set, the product is not promo, and
            // it is either not awaiting payment or in grace. Example: showPeriod=true,
            // isPaymentAwait=true, isGrace=false gives the bare price; adding isGrace=true gives
            // the per_period text.
            it.text = if ((isGrace || !isPaymentAwait) && showPeriod && !isPromo) {
                it.context.getString(R.string.per_period, price)
            } else {
                price
            }
        }
        binding.paymentCurrency.text = priceCurrency
    }

    fun setPromoInfo(text: String?, hasEnded: Boolean) {
        binding.promoInfo.text = text
        binding.promoInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_alert_black_24, 0, 0, 0
        )
        // The alert icon is set even when the line stays hidden. The line shows only for non-blank
        // text on a promo that has not ended.
        binding.promoInfo.setVisible(!text.isNullOrBlank() && !hasEnded)
    }

    fun reset() {
        setTitle(null)
        setSubTitle(null)
        setDescription(null)
        setPromoInfo(null, false)
        setPrice("", "")
        // Restyles only if the card was not already DEFAULT.
        setType(Type.DEFAULT)
    }

    fun setDescription(description: String?) {
        binding.paymentDescription.text = description
    }

    fun setEndDate(endDate: String?) {
        // A null date leaves promoInfo untouched. Otherwise the date overwrites what setPromoInfo
        // wrote, uses a calendar icon and is shown whatever the ended flag was.
        endDate?.let {
            binding.promoInfo.text = it
            binding.promoInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_end_date_16dp, 0, 0, 0
            )
            binding.promoInfo.setVisible(true)
        }
    }

    fun setPromoIcon(isVisible: Boolean) {
        binding.promoLabel.setVisibleOrGone(isVisible)
    }

    fun setSubTitle(subTitle: String?) {
        binding.paymentSubTitle.text = subTitle
    }

    fun setTitle(title: String?) {
        binding.paymentTitle.text = title
    }

    fun setType(type: Type) {
        // Calls with the same type do nothing, so repeated binding does not reload drawables or
        // reset labels.
        if (currentType != type) {
            currentType = type
            updateViewForType()
        }
    }

    enum class Type {
        DEFAULT,
        ACTIVE,
        PAYMENT_AWAIT,
        TEMPORARY_ACTIVE,
        PROMO,
        GRACE
    }
}
