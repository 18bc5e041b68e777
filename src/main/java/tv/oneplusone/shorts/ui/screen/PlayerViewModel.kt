/*
 * Holds the player screen's UI state and turns playback failures into one-shot error events.
 * Callers push in loading and pause changes and navigation events. Each one is applied to
 * PlayerUiState with an atomic update inside viewModelScope, and the screen collects uiState.
 * onPlayerError sends NoInternet for network failures. It counts every other failure, and that
 * count sets the flag carried by each Unspecified event until resetErrorsCount clears it.
 */
package tv.oneplusone.shorts.ui.screen

import asset.action.NavigationEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resize.next
import tv.oneplusone.player.analytics.PlayerAnalyticsManager
import tv.oneplusone.shorts.error.player.ShortsPlayerError
import tv.oneplusone.shorts.model.player.PlayerResizeMode
import tv.oneplusone.shorts.model.player.PlayerUiState
import tv.oneplusone.shorts.model.player.ShortsPlayerConfig

class PlayerViewModel(
    private val playerAnalyticsManager: PlayerAnalyticsManager
) : ViewModel() {

    private val _resizeModeFlow = MutableStateFlow(PlayerResizeMode.FIT)
    private val resizeModeFlow: StateFlow<PlayerResizeMode> = _resizeModeFlow

    private val _uiState = MutableStateFlow(PlayerUiState())

    val uiState get() = _uiState.asStateFlow()

    private val _playerConfig = MutableStateFlow(ShortsPlayerConfig())
    val playerConfig get() = _playerConfig.asStateFlow()


    /**
     * There is no replay or buffer. An event emitted while nothing is collecting is lost, and emit
     * suspends until active collectors receive it.
     */
    private val _errorEvent = MutableSharedFlow<ShortsPlayerError>()
    val errorEvent: SharedFlow<ShortsPlayerError> = _errorEvent.asSharedFlow()

    /**
     * Only non-network errors increase this count. It returns to zero only through
     * resetErrorsCount.
     */
    private var errorsCount = 0


    fun onAction(action: NavigationEvent) {
        when (action) {
            // Back cycles the resize mode and Close toggles mute; no other navigation event
            // changes state here.
            NavigationEvent.Back -> toggleResizeMode()
            NavigationEvent.Close -> toggleMuteMode()
        }
    }

    fun resetErrorsCount() {
        errorsCount = 0
    }

    fun onPlayerError(error: PlaybackException) {
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                viewModelScope.launch {
                    _errorEvent.emit(ShortsPlayerError.NoInternet)
                }
            }

            else -> {
                // Network failures are kept out of this count so they never use up the retry
                // limit.
                errorsCount++
                showPlayerUnspecifiedError()
            }
        }
    }

    private fun showPlayerUnspecifiedError() {
        viewModelScope.launch {
            _errorEvent.emit(
                ShortsPlayerError.Unspecified(
                    errorsCount < MAX_ERROR_RETRIES,
                )
            )
        }
    }

    private fun toggleMuteMode() {
        viewModelScope.launch {
            // update retries its compare-and-set, so a toggle that runs at the same time as
            // another state change is not lost.
            _uiState.update { state ->
                state.copy(isMuted = !state.isMuted)
            }
        }
    }

    private fun toggleResizeMode() {
        viewModelScope.launch {
            _uiState.update { state ->
                val mode = state.playerResizeMode.next()
                // The fill flag flips on every call while the mode moves to next(), so both change
                // together in a single state update.
                state.copy(
                    playerResizeModeFill = !state.playerResizeModeFill,
                    playerResizeMode = mode,
                )
            }
        }
    }

    fun updateLoadingState(isLoading: Boolean) {
        viewModelScope.launch {
            // The player is treated as playing whenever it is not loading, so both flags always
            // change together.
            _uiState.update { state ->
                state.copy(
                    isPlaying = !isLoading,
                    isLoading = isLoading,
                )
            }
        }
    }

    /**
     * Сообщает о том, пауза или нет.
     */
    fun updatePauseState(isPause: Boolean) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(isPaused = isPause)
            }
        }
    }

    /**
     * Gives the screen the injected analytics manager, which this class does not use itself.
     */
    fun getAnalyticsManager(): PlayerAnalyticsManager = playerAnalyticsManager

    companion object {
        private const val MAX_ERROR_RETRIES = 5
    }
}
