/*
 * A row that acts as a checkable radio item: a title on an inner radio button plus up to two
 * optional icons, filled from XML attributes. The attributes are read when the fields initialize,
 * but they are applied only in onFinishInflate. A view built purely in code therefore never runs
 * initViews and gets no click or check wiring. Checked state lives only in the inner radio button.
 * A click anywhere on the row checks it, and each change of that button is forwarded to a single
 * CheckableView listener, such as RadioGroupController.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.injection2.StyleableAttrSets
import app.ui.binding.RadioItemBinding

class PaymentRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CheckableView {
    /**
     * Inflated with this view as the parent and attached right away, so the child views exist
     * before any attributes are applied.
     */
    private val binding: RadioItemBinding = RadioItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Without an AttributeSet, every field stays null, and applying them would hide both icons.
     */
    private val content = attrs?.readAttributes()?:RadioButtonContent()
    private var checkedChangeListener: CheckableView.OnCheckedChangeListener? = null


    private fun initViews() {
        setTitle(content.title)
        setFirstIcon(content.firstIcon)
        setSecondIcon(content.secondIcon)

        // This fires for user taps and for programmatic setChecked calls alike. A caller that
        // wants a silent change must detach the listener first, as RadioGroupController does.
        binding.radioButton.setOnCheckedChangeListener { button, isChecked ->
            onInnerCheckedChanged(this, button, isChecked)
        }

        // A row click only ever checks the item and never unchecks it. Deselecting is left to the
        // listener, for example the group controller unchecking the previous item.
        binding.root.setOnClickListener {
            onRootClicked(this, it)
        }
    }

    private fun onInnerCheckedChanged(
        v: PaymentRadioButton,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // The outer view is passed, not the inner button, so listeners can key their state on the
        // PaymentRadioButton itself.
        v.checkedChangeListener?.onCheckedChanged(v, isChecked)
    }

    private fun onRootClicked(v: PaymentRadioButton, view: View) {
        v.isChecked = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    override fun isChecked()  = binding.radioButton.isChecked

    override fun setChecked(checked: Boolean) { binding.radioButton.isChecked = checked }

    /**
     * Goes through setChecked, so the inner listener and the forwarded CheckableView listener both
     * fire.
     */
    override fun toggle() { isChecked = !isChecked }

    override fun setOnCheckedChangeListener(listener: CheckableView.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun setTitle(title: String?) {
        binding.radioButton.text = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.radioButton.setText(titleRes)
    }

    fun setFirstIcon(icon: Drawable?) {
        // A null drawable hides the icon with GONE so it takes no layout space. A non-null
        // drawable is set and made visible.
        icon
            ?.run {
                binding.firstIcon.setImageDrawable(this)
                binding.firstIcon.visibility = View.VISIBLE
            }
            ?: run {
                binding.firstIcon.visibility = View.GONE
            }
    }

    /**
     * The id is resolved through ContextCompat.getDrawable, which throws
     * Resources.NotFoundException for an invalid resource id.
     */
    fun setFirstIcon(iconRes: Int) {
        setFirstIcon(ContextCompat.getDrawable(context, iconRes))
    }

    fun setSecondIcon(icon: Drawable?) {
        icon
            ?.run {
                binding.secondIcon.setImageDrawable(this)
                binding.secondIcon.visibility = View.VISIBLE
            }
            ?: run {
                binding.secondIcon.visibility = View.GONE
            }
    }

    fun setSecondIcon(iconRes: Int) {
        setSecondIcon(ContextCompat.getDrawable(context, iconRes))
    }

    private fun AttributeSet.readAttributes(): RadioButtonContent {
        val result = RadioButtonContent()
        // The TypedArray must be recycled, which happens below once all three values are copied
        // out.
        val typed = context.obtainStyledAttributes(this, StyleableAttrSets.PaymentRadioButton)
        // Only attributes actually present in the XML override the null defaults.
        if (typed.hasValue(RadioButtonContent.TITLE_RES_KEY)) {
            result.title = typed.getString(RadioButtonContent.TITLE_RES_KEY)
        }
        if (typed.hasValue(RadioButtonContent.FIRST_ICON)) {
            result.firstIcon = typed.getDrawable(RadioButtonContent.FIRST_ICON)
        }
        if (typed.hasValue(RadioButtonContent.SECOND_ICON)) {
            result.secondIcon = typed.getDrawable(RadioButtonContent.SECOND_ICON)
        }
        typed.recycle()
        return result
    }

    private class RadioButtonContent {
        var title: String? = null
        var firstIcon: Drawable? = null
        var secondIcon: Drawable? = null

        companion object {
            /**
             * These are indexes into the StyleableAttrSets.PaymentRadioButton array and must match
             * the order of attributes declared there.
             */
            const val TITLE_RES_KEY = 2
            const val FIRST_ICON = 0
            const val SECOND_ICON = 1
        }
    }
}
