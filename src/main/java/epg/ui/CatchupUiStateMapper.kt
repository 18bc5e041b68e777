/*
 * Picks the chip style for an EPG item. map branches on catchupState and hands off to two private
 * helpers, and any other state falls back to Default.
 */
package epg.ui

import com.ixdezo.android.domain.model.live.epg.CatchupState
import ui.chip.ChipStyle

internal object CatchupUiStateMapper {

    fun map(epgUiStateRequest: EpgItemUiStateRequest): ChipStyle = when (epgUiStateRequest.catchupState) {
        // NOT_AVAILABLE shares this branch but only gets catchup styles when isVirtual is set,
        // because the other condition in mapAvailableState requires AVAILABLE.
        CatchupState.AVAILABLE, CatchupState.NOT_AVAILABLE -> {
            mapAvailableState(epgUiStateRequest)
        }

        CatchupState.IN_LIVE -> {
            mapInLiveState(epgUiStateRequest)
        }

        else -> {
            ChipStyle.Default
        }
    }

    /**
     * For a live item, an unselected chip is UnselectedOnline and a selected chip is further split
     * by start-over.
     */
    private fun mapInLiveState(request: EpgItemUiStateRequest): ChipStyle {
        return if (request.isSelected) {
            mapStartOverState(request)
        } else {
            ChipStyle.UnselectedOnline
        }
    }

    private fun mapStartOverState(request: EpgItemUiStateRequest): ChipStyle {
        return if (request.isStartOver) {
            ChipStyle.SelectedLiveInCatchup
        } else {
            ChipStyle.SelectedOnline
        }
    }

    private fun mapAvailableState(request: EpgItemUiStateRequest): ChipStyle {
        // For example, AVAILABLE with isCatchupExist false and isVirtual false gives Default.
        return if ((request.isCatchupExist && request.catchupState == CatchupState.AVAILABLE) || request.isVirtual) {
            if (request.isSelected) {
                ChipStyle.SelectedCatchup
            } else {
                ChipStyle.UnselectedCatchup
            }
        } else {
            ChipStyle.Default
        }
    }
}
