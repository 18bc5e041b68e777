/*
 * Shows a dev dialog of radio options for the rate-us flow and hands the picked option to a view
 * model. Each check goes to onCheckedChanged, which maps the button id to a RateUsChoice and
 * stores it in the view model. Apply then has the view model act on that choice and notify the
 * listener given to newInstance, while Cancel only dismisses. The listener lives only in a field
 * set by newInstance and is cleared in onDestroyView.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentDevRateSettingsBinding
import unnamed.autoCleared

class RateUsSettingsFragment : Hilt_RateUsSettingsFragment(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private val viewModel: RateUsSettingsViewModel by viewModels()
    /**
     * Assigned in onCreateView, so the listeners set up in onViewCreated can reach its views.
     */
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
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any check enables Apply, even for an id choiceFromId does not know; the stored choice
        // then becomes null and Apply does nothing but dismiss.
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
                viewModel.applyChoice(updateListener)
                dismiss()
            }
        }
    }

    /**
     * Ids other than the four listed buttons map to null.
     */
    private fun choiceFromId(id: Int): RateUsChoice? =
        when (id) {
            R.id.clear -> RateUsChoice.CLEAR
            R.id.newUserTime -> RateUsChoice.NEW_USER_TIME
            R.id.setCoolDown -> RateUsChoice.SET_COOL_DOWN
            R.id.changeToExisted -> RateUsChoice.CHANGE_TO_EXISTED
            else -> null
        }

    override fun onDestroyView() {
        super.onDestroyView()
        updateListener = null
    }

    fun interface UpdateListener {
        fun onChoiceSelected(choice: RateUsChoice)
    }

    companion object {
        fun newInstance(updateListener: UpdateListener) = RateUsSettingsFragment().apply {
            this.updateListener = updateListener
        }
    }

}
