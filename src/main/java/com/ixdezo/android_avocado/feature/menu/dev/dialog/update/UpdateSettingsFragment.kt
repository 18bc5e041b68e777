/*
 * Shows a dev dialog listing every UpdateChoice as a radio button and passes the picked one to
 * UpdateSettingsViewModel. It reuses the rate-us dialog's binding but replaces its radio buttons
 * at runtime in populateChoices, after the listeners are set. A check stores the mapped choice in
 * the view model. Apply hands the listener from newInstance to the view model and dismisses, and
 * Cancel only dismisses. The listener is kept in a field and cleared in onDestroyView.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentDevRateSettingsBinding
import com.ixdezo.android_avocado.feature.menu.dev.dialog.UpdateChoice
import unnamed.autoCleared

class UpdateSettingsFragment : Hilt_UpdateSettingsFragment(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private val viewModel: UpdateSettingsViewModel by viewModels()
    private var layout: FragmentDevRateSettingsBinding by autoCleared()

    private var updateListener: UpdateListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = FragmentDevRateSettingsBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.optionSelectionGroup.setOnCheckedChangeListener(this)
        layout.settingsCancel.setOnClickListener(this)
        layout.settingsApply.setOnClickListener(this)
        populateChoices()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Every check enables Apply; the lookup below relies on the checked id having come from
        // populateChoices.
        layout.settingsApply.isEnabled = true
        val choiceToApply = choiceFromId(checkedId)
        viewModel.selectChoice(choiceToApply)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settingsCancel -> {
                dismiss()
            }
            R.id.settingsApply -> {
                // What applying means is left to the view model; the listener may be null after
                // onDestroyView.
                viewModel.applyChoice(updateListener)
                dismiss()
            }
        }
    }

    // Radio button ids are the choices' ordinals, see populateChoices
    private fun choiceFromId(id: Int) = UpdateChoice.entries[id]

    private fun populateChoices() {
        // Removes the buttons inflated with the layout so only the generated ones remain. Each new
        // button's id is its ordinal, e.g. the third entry gets id 2 and choiceFromId(2) returns
        // entries[2].
        layout.optionSelectionGroup.removeAllViews()
        UpdateChoice.entries.toTypedArray().forEach {
            layout.optionSelectionGroup.addView(
                AppCompatRadioButton(context).apply {
                    id = it.ordinal
                    text = it.title
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        updateListener = null
    }

    companion object {
        fun newInstance(updateListener: UpdateListener) = UpdateSettingsFragment().apply {
            this.updateListener = updateListener
        }
    }

    fun interface UpdateListener {
        fun onChoiceSelected(choice: UpdateChoice)
    }

}
