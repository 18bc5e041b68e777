/*
 * Shows a list of checkable text items: a default item, a divider and a none item are inflated and
 * added in that order at construction, and both items share one click listener. Clicks go through
 * handleClick, which picks a branch by comparing the clicked view by identity and stores the
 * choice in disableSelected. It then redraws every check mark from that one flag.
 * setShowDisableOption shows or hides the default item.
 */
package tv.oneplusone.player.ui.mobile.settings.quality.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.ext.setVisible
import labels.LabelProvider
import logging.Logger
import res.Layouts
import resourcelabels.ResourceLabelProvider

class PropertySelectionView
    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : LinearLayoutCompat(
            context,
            attributeSet,
        ) {
        private lateinit var inflater: LayoutInflater

        // Stays null unless assigned; updateCheckedStates then skips it.
        private var optionViews: Array<CheckedTextView>? = null
        private var disableOption: CheckedTextView? = null
        private var noneOption: CheckedTextView? = null
        // True checks the default item and false checks the none item. No check mark is drawn
        // until the first click.
        private var disableSelected = false

        private var propertyLabels: LabelProvider
        private var qualityLabels: LabelProvider
        private var defaultLabel: String = "DEFAULT"
        private var noneLabel: String = "NONE"

        private var clickListener: ClickListener = ClickListener()

        // Inner so it can call the outer view's handleClick; the single instance in clickListener
        // is shared by both items.
        private inner class ClickListener : OnClickListener {
            override fun onClick(view: View) {
                this@PropertySelectionView.handleClick(view)
            }
        }

        init {
            qualityLabels = ResourceLabelProvider(getResources())
            inflater = LayoutInflater.from(context)
            propertyLabels = ResourceLabelProvider(getResources())

            // Inflating with this as parent but attachToRoot false returns the item itself, so the
            // cast holds and addView attaches it.
            disableOption = inflater.inflate(Layouts.checkedItem, this, false) as CheckedTextView
            disableOption?.let {
                it.setText(defaultLabel)
                // Starts disabled, so its click listener does not fire until it is shown.
                it.setEnabled(false)
                it.setFocusable(true)
                it.setOnClickListener(clickListener)
                // GONE takes no space until setShowDisableOption(true) shows it.
                it.setVisibility(GONE)
            }
            addView(disableOption)

            // The divider sits between the default item and the none item.
            addView(inflater.inflate(Layouts.divider, this, false))

            noneOption = inflater.inflate(Layouts.checkedItem, this, false) as CheckedTextView
            noneOption?.let {
                it.setText(noneLabel)
                it.setEnabled(true)
                it.setFocusable(true)
                it.setOnClickListener(clickListener)
            }
            addView(noneOption)
        }

        private fun handleClick(view: View) {
            // Uses identity, so any view other than the two fixed items falls through to
            // selectTagged.
            if (view === disableOption) {
                selectDisable()
            } else if (view === noneOption) {
                selectNone()
            } else {
                selectTagged(view)
            }

            // Runs after every branch, so the check marks always match the flag.
            updateCheckedStates()
        }

        private fun updateCheckedStates() {
            disableOption?.setChecked(disableSelected)

            // Exactly one of the two fixed items is checked; for example, a flag of true checks
            // the default item and unchecks the none item.
            noneOption?.setChecked(!disableSelected)

            optionViews?.let {
                for (option in it) {
                    option.setChecked(false)
                }
            }
        }

        private fun selectNone() {
            disableSelected = false
        }

        private fun selectDisable() {
            disableSelected = true
        }

        private fun selectTagged(view: View) {
            // A tagged click clears the flag the same way a none click does.
            disableSelected = false
            // Option views carry their index as an Int tag
            val index = view.getTag() as Int
        }

        override fun onRestoreInstanceState(state: Parcelable?) {
            // The superclass restores its own state; the selection flag is not restored here.
            super.onRestoreInstanceState(state)
            Logger.info("onRestoreInstanceState()")
        }

        // Shows and enables the default item, or hides and disables it; disableSelected keeps its value.
        fun setShowDisableOption(hasDisableOption: Boolean) {
            // Does nothing if the default item is null.
            disableOption?.let {
                it.setVisible(hasDisableOption)
                it.setEnabled(hasDisableOption)
            }
        }

        companion object
    }
