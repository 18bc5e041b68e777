package epg.ui

import com.ixdezo.android.domain.model.live.epg.CatchupState
import ui.chip.ChipStyle

internal object CatchupUiStateMapper {

    fun map(epgUiStateRequest: EpgItemUiStateRequest): ChipStyle = when (epgUiStateRequest.catchupState) {
        // NOT_AVAILABLE takes this branch but gets the default style unless the item is virtual,
        // because the catchup check requires AVAILABLE.
        CatchupState.AVAILABLE, CatchupState.NOT_AVAILABLE -> {
            mapAvailableState(epgUiStateRequest)
        }

        CatchupState.IN_LIVE -> {
            mapInLiveState(epgUiStateRequest)
        }

        else -> {
            ChipStyle.DefaultChipStyle
        }
    }

    /**
     * Only a selected live item tells start-over apart from plain live.
     */
    private fun mapInLiveState(request: EpgItemUiStateRequest): ChipStyle {
        return if (request.isSelected) {
            mapStartOverState(request)
        } else {
            ChipStyle.UnselectedOnlineChipStyle
        }
    }

    private fun mapStartOverState(request: EpgItemUiStateRequest): ChipStyle {
        return if (request.isStartOver) {
            ChipStyle.SelectedLiveInCatchupChipStyle
        } else {
            ChipStyle.SelectedOnlineChipStyle
        }
    }

    private fun mapAvailableState(request: EpgItemUiStateRequest): ChipStyle {
        // A virtual item always gets catchup styling, whatever its catchup state or existence.
        return if ((request.isCatchupExist && request.catchupState == CatchupState.AVAILABLE) || request.isVirtual) {
            if (request.isSelected) {
                ChipStyle.SelectedCatchupChipStyle
            } else {
                ChipStyle.UnselectedCatchupChipStyle
            }
        } else {
            ChipStyle.DefaultChipStyle
        }
    }
}
