package com.ixdezo.android_avocado.feature.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getColorCompat
import com.ixdezo.android_avocado.helpers.extention.getDrawable
import app.ui.binding.DetailTextsBinding
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone

class PaymentProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DetailTextsBinding.inflate(LayoutInflater.from(context), this)

    private val primaryColor = context.getColorCompat(R.color.primary)
    private val awaitingColor = context.getColorCompat(R.color.payment_await_text_color)
    private val promoColor = context.getColorCompat(R.color.orange_dark_yellow)
    /**
     * Starts as DEFAULT, so init applies the default styling, since setType() skips a type it
     * already holds.
     */
    private var currentType = Type.DEFAULT

    init {
        updateViewForType()
    }

    private fun showDefaultState() {
        binding.divider.background = getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.activeLabel setVisibleOrGone false
        binding.awaitingLabel setVisibleOrGone false
        binding.priceLabel.setTextColor(primaryColor)
        binding.currencyLabel.setTextColor(primaryColor)
        binding.descriptionLabel.setTextColor(context.getColorCompat(R.color.colorGrey))
    }

    private fun showGraceState() {
        binding.divider.background = getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.activeLabel setVisibleOrGone true
        binding.promoLabel setVisibleOrGone false
        binding.awaitingLabel setVisibleOrGone false
        binding.priceLabel.setTextColor(primaryColor)
        binding.currencyLabel.setTextColor(primaryColor)
        binding.descriptionLabel.setTextColor(context.getColorCompat(R.color.colorGrey))
    }

    private fun showPaymentAwaitState() {
        binding.divider.background = getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.awaitingLabel setVisibleOrGone true
        binding.activeLabel setVisibleOrGone false
        binding.promoLabel setVisibleOrGone false
        binding.priceLabel.setTextColor(awaitingColor)
        binding.currencyLabel.setTextColor(awaitingColor)
        binding.descriptionLabel.setTextColor(context.getColorCompat(R.color.colorGrey))
    }

    /**
     * Promo styling leaves promoLabel untouched; its visibility is left to setPromoIcon().
     */
    private fun showPromoState() {
        binding.divider.background = getDrawable(
            context, R.drawable.bg_rectangle_eight_dp_no_corners
        )
        binding.awaitingLabel setVisibleOrGone false
        binding.activeLabel setVisibleOrGone false
        binding.priceLabel.setTextColor(promoColor)
        binding.currencyLabel.setTextColor(promoColor)
        binding.descriptionLabel.setTextColor(promoColor)
    }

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

    /**
     * false shows the regular subscribed label, true the temporary one; the rest of the styling is
     * shared.
     */
    private fun setupActiveView(type: Boolean) {
        binding.divider.background = getDrawable(
            context, R.drawable.bg_rectangle_eight_dp
        )
        binding.activeLabel setVisibleOrGone true
        binding.promoLabel setVisibleOrGone false
        binding.awaitingLabel setVisibleOrGone false
        binding.priceLabel.setTextColor(primaryColor)
        binding.currencyLabel.setTextColor(primaryColor)
        binding.descriptionLabel.setTextColor(context.getColorCompat(R.color.colorGrey))
        binding.activeLabel.text = if (!type) context.getString(R.string.payment_subscribed) else context.getString(R.string.payment_temporary_subscribed)
    }

    fun setPrice(
        price: String, priceCurrency: String,
        showPeriod: Boolean = false,
        isPromo: Boolean = false,
        isGrace: Boolean = false,
        isPaymentAwait: Boolean = false
    ) {
        // Only showPeriod with no promo formats per period, and then only for grace or
        // non-awaiting cards. E.g. showPeriod = true with isPaymentAwait = true and isGrace =
        // false shows the bare price.
        binding.priceLabel.let {
            it.text = if ((isGrace || !isPaymentAwait) && showPeriod && !isPromo) {
                it.context.getString(R.string.per_period, price)
            } else {
                price
            }
        }
        binding.currencyLabel.text = priceCurrency
    }

    fun setPromoInfo(text: String?, hasEnded: Boolean) {
        binding.promoInfo.text = text
        // The alert icon is set even when the label ends up hidden.
        binding.promoInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_alert_black_24, 0, 0, 0
        )
        // Shown only for non-blank text on a promo that has not ended.
        binding.promoInfo setVisible (!text.isNullOrBlank() && !hasEnded)
    }

    /**
     * Blanks the texts and goes back to DEFAULT styling, but leaves promoLabel as setPromoIcon()
     * last set it. setType() restyles only if the card was in another type.
     */
    fun reset() {
        setTitle(null)
        setSubTitle(null)
        setDescription(null)
        setPromoInfo(null, false)
        // With showPeriod defaulting to false, the price text is set to an empty string.
        setPrice("", "")
        setType(Type.DEFAULT)
    }

    fun setDescription(description: String?) {
        binding.descriptionLabel.text = description
    }

    /**
     * Shares promoInfo with setPromoInfo(), so whichever runs last wins. A null date leaves the
     * label as it was.
     */
    fun setEndDate(endDate: String?) {
        endDate?.let {
            binding.promoInfo.text = it
            binding.promoInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_end_date_16dp, 0, 0, 0
            )
            binding.promoInfo setVisible true
        }
    }

    fun setPromoIcon(isVisible: Boolean) {
        binding.promoLabel setVisibleOrGone isVisible
    }

    fun setSubTitle(subTitle: String?) {
        binding.subTitleLabel.text = subTitle
    }

    fun setTitle(title: String?) {
        binding.titleLabel.text = title
    }

    fun setType(type: Type) {
        // Restyles only on an actual change, so calling it repeatedly with one type does no work.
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
