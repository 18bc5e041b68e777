/*
 * Draws a vertical column of four tappable icons beside a short (resize, like with count, share
 * and sound) and turns each tap into ShortsAction values sent through the one onActionClick
 * callback. Icons and tints are chosen on every recomposition from two inputs: the asset model
 * (liked state, like count, ids, slug) and the player state (fill resize mode, mute). The view
 * keeps no state of its own, so icons change only after the caller passes in updated models.
 */
package tv.oneplusone.shorts.ui.ui_elements

import asset.action.AssetAction
import asset.action.ShortsAction
import asset.action.NavigationEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.shorts.events.OnFullscreenModeChanged
import app.shorts.events.SetSoundEnabled
import resources.ShortsIcons
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.shorts.model.player.PlayerUiState
import app.asset3.ShortAssetUIModel

@Composable
fun ShortsActionsView(
    modifier: Modifier,
    uiState: ShortAssetUIModel,
    playerOutputState: PlayerUiState,
    onActionClick: (ShortsAction) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fill mode shows resizeFillIcon and any other mode shows resizeDefaultIcon, so the icon
        // follows the player's current resize mode.
        val openFullscreenIcon =
            if (playerOutputState.playerResizeModeFill) ShortsIcons.resizeFillIcon else ShortsIcons.resizeDefaultIcon
        // Both like colors resolve to accent when liked and to text otherwise; one tints the icon
        // and the other colors the count.
        val likeIconBackground =
            if (uiState.isLiked) ColorPalette.accent else ColorPalette.text
        val likeIconColor =
            if (uiState.isLiked) ColorPalette.accent else ColorPalette.text
        val muteIcon = if (playerOutputState.isMuted)
            ShortsIcons.mutedIcon
        else
            ShortsIcons.soundIcon

        ActionIcon(
            iconRes = openFullscreenIcon,
            onClick = {
                onActionClick.invoke(NavigationEvent.Back)

                onActionClick.invoke(
                    OnFullscreenModeChanged(
                        uiState.assetId,
                        playerOutputState.playerResizeModeFill
                    )
                )
            }
        )

        // Every gap between icons uses the theme's l spacing.
        Spacer(modifier = Modifier.height(AppTheme.spacing.l))

        // The count is likeAmount.toString() with no formatting, so the model's value is shown
        // exactly as stored.
        ActionIconWithText(
            iconRes = if (uiState.isLiked) ShortsIcons.likedIcon else ShortsIcons.likeIcon,
            tint = likeIconBackground,
            text = uiState.likeAmount.toString(),
            textColor = likeIconColor,
            onClick = { onActionClick.invoke(AssetAction.Like(uiState.assetId)) }
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.l))

        ActionIcon(
            iconRes = ShortsIcons.shareIcon,
            onClick = {
                onActionClick.invoke(
                    AssetAction.Share(
                        assetId = uiState.assetId,
                        slug = uiState.slug
                    )
                )
            }
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.l))

        // The request passes isMuted as soundEnabled, so a muted player asks for sound on and an
        // unmuted one asks for it off.
        ActionIcon(
            iconRes = muteIcon,
            onClick = {
                onActionClick.invoke(NavigationEvent.Close)

                onActionClick.invoke(
                    SetSoundEnabled(
                        shortId = uiState.shortId,
                        soundEnabled = playerOutputState.isMuted
                    )
                )
            }
        )
    }
}
