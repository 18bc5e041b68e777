/*
 * Picks an EpgItemUiState from an EpgItemUiStateRequest: the catchup state chooses the live or
 * catchup branch, selection, start-over, catchup existence and the virtual flag refine it, and
 * Default is the fallback.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.helper

import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android_avocado.feature.live.ui.epg.model.EpgItemUiState

object EpgUiItemStateResolver {
    fun resolve(epgUiStateRequest: EpgItemUiStateRequest): EpgItemUiState {
        return when (epgUiStateRequest.catchupState) {
            CatchupState.IN_LIVE -> resolveOnline(epgUiStateRequest)
            CatchupState.AVAILABLE, CatchupState.NOT_AVAILABLE -> resolveCatchup(epgUiStateRequest)
            else -> EpgItemUiState.Default
        }
    }

    /**
     * Live entry: unselected gives UnselectedOnline; selected gives SelectedLiveInCatchup when
     * start-over is on, otherwise SelectedOnline.
     */
    private fun resolveOnline(epgUiStateRequest: EpgItemUiStateRequest): EpgItemUiState {
        return if (epgUiStateRequest.isSelected) {
            resolveSelectedLive(epgUiStateRequest)
        } else {
            EpgItemUiState.UnselectedOnline
        }
    }

    private fun resolveSelectedLive(epgUiStateRequest: EpgItemUiStateRequest): EpgItemUiState {
        return if (epgUiStateRequest.isStartOver) {
            EpgItemUiState.SelectedLiveInCatchup
        } else {
            EpgItemUiState.SelectedOnline
        }
    }

    private fun resolveCatchup(epgUiStateRequest: EpgItemUiStateRequest): EpgItemUiState {
        // && binds tighter than ||, so a virtual entry counts as catchup even when NOT_AVAILABLE
        // or when isCatchupExist is false; a non-virtual entry needs both an existing catchup and
        // AVAILABLE.
        return if (
            epgUiStateRequest.isCatchupExist && epgUiStateRequest.catchupState == CatchupState.AVAILABLE ||
            epgUiStateRequest.isVirtual
        ){
            if (epgUiStateRequest.isSelected) {
                EpgItemUiState.SelectedCatchup
            } else {
                EpgItemUiState.UnselectedCatchup
            }
        } else {
            EpgItemUiState.Default
        }
    }
}
