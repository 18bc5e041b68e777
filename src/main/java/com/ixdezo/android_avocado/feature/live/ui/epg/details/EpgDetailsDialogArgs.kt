/*
 * Passes a ProgramPreview to the EPG details screen: the dialog stores it under "program" and the
 * view model reads that same key back from SavedStateHandle.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview

fun EpgDetailsViewModel.createArgs(handle: SavedStateHandle): EpgDetailsArgs {
    return EpgDetailsArgs(handle.get<ProgramPreview>("program"))
}

fun BottomEpgDetailsDialog.setProgramArgs(data: ProgramPreview) {
    val bundle = arguments ?: Bundle()
    bundle.putParcelable("program", data)
    arguments = bundle
}
