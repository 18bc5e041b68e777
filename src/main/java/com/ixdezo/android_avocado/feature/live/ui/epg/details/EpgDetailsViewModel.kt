/*
 * Builds the dialog's display model once, at construction, from the program in saved state, and
 * logs an asset view for it. After that the model is exposed only as read-only LiveData.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import analytics.AnalyticsAsset.AssetFactory.fromProgramPreview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixdezo.android_avocado.analytics.AnalyticsManager

class EpgDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val detailsUiModelMapper: DetailsUiModelMapper,
    private val analyticsManager: AnalyticsManager
): ViewModel() {

    private val args: EpgDetailsArgs = createArgs(savedStateHandle)
    private val uiModel = MutableLiveData<DetailsUiModel>()

    init {
        // Without a program, the view receives the empty model rather than nothing.
        uiModel.value = args.data?.let { detailsUiModelMapper.toUiModel(it) } ?: DetailsUiModel.empty()
        trackProgramView()
    }

    private fun trackProgramView() {
        // When there is no program, no analytics event is logged.
        val programPreview = args.data ?: return
        programPreview.fromProgramPreview().let {
            analyticsManager.logAssetView(it)
        }

    }

    fun getUiModel(): LiveData<DetailsUiModel> = uiModel
}
