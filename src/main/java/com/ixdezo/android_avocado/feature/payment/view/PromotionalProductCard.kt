/*
 * Card view that inflates the guideline layout into itself and offers two text setters. The
 * description goes to the primary label and the title to the secondary label, and null clears the
 * text.
 */
package com.ixdezo.android_avocado.feature.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.GuidelineBinding

class PromotionalProductCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = GuidelineBinding.inflate(LayoutInflater.from(context), this)

    fun setDescription(description: String?) {
        binding.primaryLabel.text = description
    }

    fun setTitle(title: String?) {
        binding.secondaryLabel.text = title
    }
}
