package app.shorts.events

import dialog.ErrorDialogData
import tv.oneplusone.shorts.error.ShortsError

/**
 * Sealed, so a when over these states must handle all four.
 */
sealed interface ShortsState {

    data class Content(val shorts: List<Any>, val indexOfShort: Int, val feedId: String) :
        ShortsState

    data class Error(val errorDialogData: ErrorDialogData, val error: ShortsError) : ShortsState

    data object Loading : ShortsState

    data object Empty : ShortsState
}
