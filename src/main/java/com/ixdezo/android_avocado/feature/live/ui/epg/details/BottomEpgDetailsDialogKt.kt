/*
 * Writes and reads the program under the same "program" key, which links the dialog's fragment
 * arguments to the view model's SavedStateHandle.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview

fun BottomEpgDetailsDialog.setProgramArgs(data: ProgramPreview) {
    // Existing arguments are reused, so other entries already in them are kept.
    val args = arguments ?: Bundle()
    args.putParcelable("program", data)
    arguments = args
}

fun EpgDetailsViewModel.createArgs(handle: SavedStateHandle): EpgDetailsArgs =
    EpgDetailsArgs(data = handle.get<ProgramPreview>("program"))
