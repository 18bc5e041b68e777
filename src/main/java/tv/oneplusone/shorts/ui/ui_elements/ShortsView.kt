/*
 * Draws one short's full-screen overlay: a cropped preview image while the player state is not
 * ready, a bottom gradient, and a constraint layout of controls. The button labelled watch_live
 * anchors the bottom-start corner, the info text sits after its end, and the favorite button sits
 * above it. Taps reach the caller only through onActionClick, via remembered handler objects that
 * emit open-details or add-to-favorite events.
 */
package tv.oneplusone.shorts.ui.ui_elements


import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale

import asset.action.ShortsAction as BaseEvent
import app.asset3.ShortAssetUIModel
import buttons.ClickableIcon as IconActionButton
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.compose.buttons.TelriRiaShort as ChiefButtonShort
import app.theme.AppTheme
import app.theme.ColorPalette

import tv.oneplusone.shorts.model.player.PlayerUiState

@Composable
fun ShortsView(
    playerOutputState: PlayerUiState,
    shortAssetUIModel: ShortAssetUIModel,
    onActionClick: (BaseEvent) -> Unit,
) {

    // Box draws children in order, so the image, gradient and controls stack from bottom to top.
    Box(modifier = Modifier.fillMaxSize()) {
        // Preview image is shown until the player is ready
        if (!playerOutputState.isReady) {
            Box {
                // The image is cached in memory and on disk and cropped to fill the screen, and it
                // leaves composition once isReady turns true.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(shortAssetUIModel.imageUrl).crossfade(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED).scale(Scale.FILL).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // A 300 dp strip at the bottom fades from transparent to black, over the preview image and
        // under the controls.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.6f),
                            Color.Black
                        )
                    )
                )
        )

        // The 40 dp bottom padding lifts every constrained child off the bottom edge.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 40.dp)
        ) {

            // titleH is the shared anchor that both the info text and the favorite button are
            // positioned against.
            val (player, bottomInfo, likeBtn, titleH) = createRefs()

            // This child uses the singleton ParentAnchorConstraints for the parent's top-start, so
            // it needs no remember.
            ShortsActionsView(
                Modifier.constrainAs(player, ParentAnchorConstraints)
                    .padding(end = AppTheme.spacing.m),
                shortAssetUIModel,
                playerOutputState,
                onActionClick
            )

            // The constraint instance is kept across recompositions and rebuilt only if titleH
            // changes.
            val bottomInfoConstraints = remember(titleH) { HelperStartConstraints(titleH) }
            ShortsInfo(
                shortAssetUIModel,
                Modifier.constrainAs(bottomInfo, bottomInfoConstraints)
                    .padding(start = AppTheme.spacing.m, end = 56.dp, bottom = AppTheme.spacing.m)
            )

            // This button is the anchor: it is pinned to the parent's bottom-start and the other
            // two controls follow it.
            ChiefButtonShort(
                modifier = Modifier.constrainAs(titleH, ParentBottomStartConstraints)
                    .padding(start = AppTheme.spacing.m, bottom = AppTheme.spacing.l),
                name = stringResource(
                    R.string.watch_live
                ), onBtnClick = remember(onActionClick, shortAssetUIModel) {
                    // The handler is recreated only when the callback or the asset model changes,
                    // so the button keeps a stable click lambda.
                    ActionClickHandler(onActionClick, shortAssetUIModel)
                }
            )

            // Puts the favorite button's bottom on titleH's top, at the parent's start.
            val likeBtnConstraints = remember(titleH) { HelperTopConstraints(titleH) }
            IconActionButton(
                Modifier.clip(RoundedCornerShape(8.dp))
                    .background(color = if (shortAssetUIModel.isAddedToFavorite) {
                        ColorPalette.primary
                    } else {
                        ColorPalette.buttonBackground
                    })
                    .size(dimensionResource(R.dimen.favorite_button_size))
                    .constrainAs(likeBtn, likeBtnConstraints),
                remember(onActionClick, shortAssetUIModel) {
                    AltActionClickHandler(onActionClick, shortAssetUIModel)
                },
                R.drawable.ic_favorite
            )
        }
    }
}
