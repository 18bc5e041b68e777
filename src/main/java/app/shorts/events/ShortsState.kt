/*
 * Shorts screen states: a list of shorts with a current index and end-of-playlist flag, an error
 * with its dialog data, loading, or empty.
 */
package app.shorts.events

import app.asset3.ShortAssetUIModel
import app.ui.errordialog.model.ErrorDialogData
import tv.oneplusone.shorts.error.ShortsError

sealed interface ShortsState {

    data class Content(val shorts: List<ShortAssetUIModel>, val currentIndex: Int, val isEndOfPlaylist: Boolean) :
        ShortsState

    data class Error(val errorDialogData: ErrorDialogData, val error: ShortsError) : ShortsState

    data object Loading : ShortsState

    data object Empty : ShortsState
}
