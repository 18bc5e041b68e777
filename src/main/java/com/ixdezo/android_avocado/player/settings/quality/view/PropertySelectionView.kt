/*
 * Builds a column of choice rows in this order: a default option that stays hidden and disabled
 * until setShowDisableOption(true), a divider, and a none option. One shared ClickListener sends
 * every click to handleClick. handleClick updates the single disableOptionChecked flag and then
 * redraws the checkmarks through updateCheckedStates. The flag picks between the default row and
 * the none row, and any rows held in optionViews are unchecked.
 */
package com.ixdezo.android_avocado.player.settings.quality.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.LinearLayoutCompat
import formatting.PropertyFormatter
import formatting.ResourcesPropertyFormatter
import logging.Logger
import resources.R
import app.ui.ext.setVisible

class PropertySelectionView(context: Context, attributeSet: AttributeSet) : LinearLayoutCompat(context, attributeSet) {

    private var disableOption: CheckedTextView? = null
    private var noneOption: CheckedTextView? = null
    private var optionViews: Array<CheckedTextView>? = null
    private val clickListener: ClickListener = ClickListener()
    private val defaultText: String = "DEFAULT"
    private val noneText: String = "NONE"
    private val formatter: PropertyFormatter = ResourcesPropertyFormatter(resources)
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val altFormatter: PropertyFormatter = ResourcesPropertyFormatter(resources)
    /**
     * Starts false, but no checkmark is drawn until the first click runs updateCheckedStates.
     */
    private var disableOptionChecked = false

    init {
        var view: View

        // Inflated without attaching so the row gets this layout's params, then added explicitly;
        // the addView calls fix the order default, divider, none.
        disableOption = inflater.inflate(R.layout.view_property_option, this, false) as CheckedTextView
        with(disableOption!!) {
            text = defaultText
            isEnabled = false
            isFocusable = true
            setOnClickListener(clickListener)
            visibility = View.GONE
        }
        addView(disableOption)
        view = inflater.inflate(R.layout.view_property_divider, this, false)

        addView(view)

        noneOption = inflater.inflate(R.layout.view_property_option, this, false) as CheckedTextView
        with(this.noneOption!!) {
            this.text = noneText
            isEnabled = true
            isFocusable = true
            setOnClickListener(clickListener)
        }
        addView(noneOption)
    }

    private fun onOptionClicked(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        // The views are compared by equality, so a null field never matches, and any other clicked
        // view goes to selectOption.
        when (view) {
            disableOption -> selectDisableOption()
            noneOption -> selectNoneOption()
            else -> selectOption(view)
        }
        updateCheckedStates()
    }

    private fun selectNoneOption() {
        disableOptionChecked = false
    }

    private fun selectDisableOption() {
        disableOptionChecked = true
    }

    private fun selectOption(view: View) {
        disableOptionChecked = false
        // The clicked view's tag must be an Int, or this cast throws.
        view.tag as Int
    }

    /**
     * Exactly one of the default and none rows ends up checked. Example: a click on the default
     * row sets the flag true, which checks default and unchecks none.
     */
    private fun updateCheckedStates() {
        disableOption?.isChecked = disableOptionChecked
        noneOption?.isChecked = !disableOptionChecked
        optionViews?.forEach { view -> view.isChecked = false }
    }

    /**
     * No custom state is restored; only the superclass state is restored, and the call is logged.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        super.onRestoreInstanceState(parcelable)
        Logger.info("onRestoreInstanceState()")
    }

    fun setShowDisableOption(haveDisableOption: Boolean) {
        disableOption?.setVisible(haveDisableOption)
        // Enabled state follows visibility, so the hidden row cannot be clicked.
        disableOption?.isEnabled = haveDisableOption
    }

    /**
     * Inner so that it can reach onOptionClicked; the default and none rows share this one
     * instance.
     */
    private inner class ClickListener : OnClickListener {
        override fun onClick(view: View) {
            onOptionClicked(view)
        }
    }

    companion object
}
