/*
 * Shows a program's title, time range and description in a bottom sheet that opens fully expanded.
 * newInstance puts the program into the fragment arguments under the "program" key, and the view
 * model reads it back from its SavedStateHandle. The view then observes the view model's LiveData
 * and copies each emitted model into the three text views.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.DialogBottomEpgDetailsBinding
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview

class BottomEpgDetailsDialog : Hilt_BottomEpgDetailsDialog(R.layout.dialog_bottom_epg_details) {

    companion object {
        /**
         * Build the dialog through this method rather than the constructor, so that the program is
         * stored in the arguments; without it the view model falls back to the empty model.
         */
        fun newInstance(data: ProgramPreview): BottomEpgDetailsDialog {
            val dialog = BottomEpgDetailsDialog()
            dialog.setProgramArgs(data)
            return dialog
        }

        private fun bindDetails(binding: DialogBottomEpgDetailsBinding, details: DetailsUiModel) {
            binding.apply {
                title.text = details.title
                description.text = details.description
                timeRange.text = details.timeRange
            }
        }
    }

    val viewModel: EpgDetailsViewModel by viewModels()
    private var binding: DialogBottomEpgDetailsBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the superclass to build a BottomSheetDialog, or it throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            isFitToContents = true
            // With the collapsed state skipped, dragging the sheet down hides it instead of
            // leaving it half open.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogBottomEpgDetailsBinding.bind(view)
        // Tying the observer to viewLifecycleOwner stops the updates once the view is destroyed.
        viewModel.getUiModel().observe(viewLifecycleOwner) { details ->
            bindDetails(binding, details)
        }
        this.binding = binding
    }

}
