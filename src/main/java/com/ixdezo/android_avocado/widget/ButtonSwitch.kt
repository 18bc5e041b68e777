/*
 * Presents two buttons as a two-way choice, with an optional title above and an error message
 * below. Init reads the label, both button texts and title visibility from the styled attributes,
 * then installs one shared click listener. A click maps the button id to an option and routes it
 * through setSelectedOption, which updates each button's selected flag. The listener then clears
 * any error through showNormalState. showError and showNormalState switch both buttons between the
 * theme's error and normal backgrounds, resolving the theme attribute again on each call.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getDrawable
import app.ui.binding.ButtonPanelBinding2
import com.ixdezo.android_avocado.helpers.defaultIfSame
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import logging.Logger
import app.injection2.StyleableAttrSets

class ButtonSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonPanelBinding2 = ButtonPanelBinding2.inflate(LayoutInflater.from(context), this)

    private val label: String?

    private val firstItemText: String?

    private val secondItemText: String?

    private var titleVisible: Boolean

    private val attributes = context.obtainStyledAttributes(attrs, StyleableAttrSets.buttonSwitchAttrs, 0, 0)

    /**
     * Only written when none-option mode is on. Its value comes from the defaultIfSame delegate,
     * which setSelectedOption reads back right after writing.
     */
    private var _optionState: OptionState by defaultIfSame<OptionState>(NoneOption, NoneOption)

    /**
     * The state reported by getOptionState and used to mark the buttons. It starts as NoneOption,
     * so neither button is selected.
     */
    private var selectedOption: OptionState = NoneOption

    private var noneOptionEnabled = false

    sealed interface OptionState

    object FirstItemOption : OptionState
    object SecondItemOption : OptionState
    object NoneOption : OptionState


    /**
     * The buttons follow the resulting state, so passing NoneOption deselects both.
     */
    fun setSelectedOption(optionState: OptionState) {
        // With none-option mode on, the value goes through the delegate, and selectedOption takes
        // whatever the delegate returns, which may differ from the value passed. Otherwise the
        // value is stored as given.
        if (noneOptionEnabled) {
            _optionState = optionState
            selectedOption = _optionState
        } else {
            selectedOption = optionState
        }
        binding.primaryButton.isSelected = selectedOption == FirstItemOption
        binding.secondaryButton.isSelected = selectedOption == SecondItemOption
    }

    fun getOptionState() = selectedOption

    fun setLabel(text: String) {
        binding.titleView.text = text
    }

    fun setFirstItemText(text: String) {
        binding.primaryButton.text = text
    }

    fun setSecondItemText(text: String) {
        binding.secondaryButton.text = text
    }

    fun setTitleVisible(visible: Boolean) {
        binding.titleView.setVisibleOrGone(visible)
    }

    /**
     * Only affects later setSelectedOption calls; the current selection stays as it is.
     */
    fun setNoneOptionEnabled(enabled: Boolean) {
        noneOptionEnabled = enabled
    }

    init {
        // Indexes are positions in buttonSwitchAttrs. Missing strings give null and leave the
        // layout's text, and a missing visibility flag defaults to true. The array is recycled
        // before the setters run, because the values are already copied into fields.
        label = attributes.getString(3)
        firstItemText = attributes.getString(0)
        secondItemText = attributes.getString(2)

        titleVisible = attributes.getBoolean(1, true)
        attributes.recycle()
        label?.let { setLabel(it) }
        firstItemText?.let { setFirstItemText(it) }
        secondItemText?.let { setSecondItemText(it) }
        setTitleVisible(titleVisible)

        setupClickListeners()
    }

    private fun setupClickListeners() {

        // Shared by both buttons; an id other than those two is logged. Every click, even an
        // unmanaged one, ends in showNormalState, so choosing an option clears any error that is
        // shown.
        val listener = OnClickListener {
            when (it?.id) {
                R.id.primaryButton -> setSelectedOption(FirstItemOption)
                R.id.secondaryButton -> setSelectedOption(SecondItemOption)
                else -> Logger.tag("ButtonSwitch").warn("Unmanaged button click ${it?.id}/$it")
            }
            showNormalState()
        }

        binding.primaryButton.setOnClickListener(listener)

        binding.secondaryButton.setOnClickListener(listener)
    }

    private fun getBgResourceId(): Int {
        val typedValue = TypedValue()
        // resolveRefs set to true follows references through to the final resource. On failure the
        // error is logged, but the id left in the TypedValue is still returned.
        val resolved = context.theme.resolveAttribute(R.attr.editTextBgAttr, typedValue, true)

        if (!resolved) {
            Logger.tag("AvocadoEditText").error("getBgResourceId failed to retrieve resource")
        }

        return typedValue.resourceId
    }

    private fun getErrorBgResourceId(): Int {
        val typedValue = TypedValue()
        val resolved = context.theme.resolveAttribute(R.attr.editTextErrorBgAttr, typedValue, true)

        if (!resolved) {
            Logger.tag("AvocadoEditText").error("getBgResourceId failed to retrieve resource")
        }

        return typedValue.resourceId
    }

    fun showNormalState() {
        binding.messageView.gone()
        binding.primaryButton.background = getDrawable(getBgResourceId())
        binding.secondaryButton.background = getDrawable(getBgResourceId())
    }

    /**
     * A null message keeps the previous text but still shows the message view.
     */
    fun showError(message: String?) {
        message?.let {
            binding.messageView.text = it
        }
        binding.messageView.show()

        binding.primaryButton.background = getDrawable(getErrorBgResourceId())
        binding.secondaryButton.background = getDrawable(getErrorBgResourceId())
    }
}
