package tv.oneplusone.shorts.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.asset3.ShortAssetUIModel
import app.theme.AppTheme
import app.theme.ColorPalette
import asset.action.ShortsAction
import designsystem.snackbar.CustomSnackBarHost
import resources.ShortsIcons
import shortsplayer.ShortsDataSourceFactory
import tv.oneplusone.shorts.ui.player.PlayerContainer
import tv.oneplusone.shorts.ui.screen.PlayerViewModel
import tv.oneplusone.shorts.ui.ui_elements.ShortsView

/**
 * The shorts feed: a vertical pager of shorts, each page the player of the player manager (drawn on
 * the current page only) under the short's info and actions, with back and feedback buttons on top.
 */
@Composable
fun ShortsList(
    playerViewModel: PlayerViewModel,
    shorts: List<ShortAssetUIModel>,
    onAction: (ShortsAction) -> Unit,
    onBack: () -> Unit,
    onFeedback: () -> Unit,
    selectedIndex: Int,
    onPageSelected: (Int) -> Unit,
    snackBarHostState: SnackbarHostState,
    playerManager: ShortsDataSourceFactory,
) {
    val playerUiState by playerViewModel.uiState.collectAsStateWithLifecycle()
    val playerConfig by playerViewModel.playerConfig.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(initialPage = selectedIndex) { shorts.size }
    val exoPlayer = playerManager.player

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onPageSelected(it) }
    }
    // The player's state reaches the view model, which the pages read back as PlayerUiState.
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                playerUiState.isReady = playbackState == Player.STATE_READY
                playerViewModel.updateLoadingState(playbackState == Player.STATE_BUFFERING)
            }

            override fun onPlayerError(error: PlaybackException) = playerViewModel.onPlayerError(error)
        }
        exoPlayer?.addListener(listener)
        onDispose { exoPlayer?.removeListener(listener) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { index ->
            Box(modifier = Modifier.fillMaxSize()) {
                if (exoPlayer != null) {
                    PlayerContainer(
                        index = index,
                        pagerState = pagerState,
                        exoPlayer = exoPlayer,
                        playerUiState = playerUiState,
                        shortsPlayerConfig = playerConfig,
                        isControlsShown = {},
                    )
                }
                ShortsView(playerUiState, shorts[index], onAction)
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.s)) {
            IconButton(onClick = onBack) {
                Icon(painterResource(ShortsIcons.backIcon), "Icon", tint = ColorPalette.iconTint())
            }
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onFeedback) {
                Icon(painterResource(ShortsIcons.feedbackIcon), "Icon", tint = ColorPalette.iconTint())
            }
        }
        CustomSnackBarHost(modifier = Modifier.align(Alignment.BottomCenter), hostState = snackBarHostState)
    }
}
