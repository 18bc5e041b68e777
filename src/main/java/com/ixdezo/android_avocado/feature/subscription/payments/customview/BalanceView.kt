/*
 * Shows a balance title with an optional action button, and hides the whole row when the balance
 * text is blank. The view starts hidden because init calls setBalance(null). setButtonActive shows
 * or hides the button and moves the title between the top and the center. Tapping the button opens
 * a message dialog built from the not_implemented string.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.spans.buildTitleSpannable
import app.ui.binding.ConstraintTextButtonBinding
import app.ui.ext.setVisibleOrGone

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog

class BalanceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The binding is inflated without a parent and attached afterwards in init through addView.
     */
    private val binding = ConstraintTextButtonBinding.inflate(LayoutInflater.from(context))


    init {
        addView(binding.root)
        setBalance(null)
        setupListeners()
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            onRefillClicked(this, it)
        }
    }


    fun setBalance(balance: String?) {
        // A null or blank balance hides the row, but the title text is still rebuilt on every
        // call, even when the row is hidden.
        binding.root.setVisibleOrGone(balance.isNotBlank())
        binding.titleView.text = context.buildTitleSpannable(balance)
    }

    fun setButtonActive(hasAction: Boolean) {
        binding.actionButton.setVisibleOrGone(hasAction)
        // Copy the params so the bias change is applied on a fresh instance
        binding.titleView.layoutParams =
            ConstraintLayout.LayoutParams(binding.titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // With the button shown, the title sits at the top (bias 0). Without it, the title
                // is vertically centered (bias 0.5).
                verticalBias = if (hasAction) 0f else 0.5f
            }
    }

    private fun onRefillClicked(v: BalanceView, button: View) {
        v.context?.showMessageDialog(
            v.resources.getString(R.string.not_implemented),
            true
        )
    }

}
