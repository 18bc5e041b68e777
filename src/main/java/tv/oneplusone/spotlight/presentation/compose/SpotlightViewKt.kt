/*
 * Draws a promotional banner pinned to the end edge of its container and animates between three
 * forms chosen by SpotlightUiState.interactionState: an image banner with an optional close
 * button, a narrow tab, and an empty placeholder. SpotlightView is the entry point; it holds no
 * state of its own and only forwards clicks, so the caller must update uiState in those callbacks
 * for the view to change. Each switch of interactionState runs the enter and exit animation that
 * spotlightTransition picks for the new target state. defaultState supplies a ready-made expanded
 * state.
 */
package tv.oneplusone.spotlight.presentation.compose

import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import app.theme.ColorPalette

import tv.oneplusone.spotlight.presentation.model.SpotlightInteractionState

import com.ixdezo.android_avocado.R

import spotlight.state.SpotlightUiState

import windowsize.isWideLayout

/**
 * Public wrapper over the private builder; each call returns a new expanded, closable
 * SpotlightUiState with a fixed image address.
 */
fun defaultState() = createDefaultState()

private fun createDefaultState(): SpotlightUiState = SpotlightUiState(
    interactionState = SpotlightInteractionState.EXPANDED,
    isClosable = true,
    redirectToLink = "",
    imageUrl = "https://media-cdn.example/content/HLS/VOD/IMAGE/tarif_img/Giveaways/image_1.png"
)

@Composable
fun SpotlightView(
    modifier: Modifier = Modifier,
    uiState: SpotlightUiState,
    onCloseClick: () -> Unit,
    onImageClick: () -> Unit,
    onOpenClick: () -> Unit,
) {
    // CenterEnd alignment keeps every form flush with the end edge, which is why the collapsed tab
    // rounds only its start corners.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        // AnimatedContent keys on interactionState alone, so changes to other fields such as
        // imageUrl update in place without replaying the transition.
        AnimatedContent(
            targetState = uiState.interactionState,
            contentAlignment = Alignment.CenterEnd,
            transitionSpec = { spotlightTransition() },
            label = "SpotlightAnimation"
        ) { spotlightState ->
            when (spotlightState) {
                SpotlightInteractionState.EXPANDED -> {
                    // The image is capped at 112.dp wide and 102.dp high; both are passed in
                    // rather than set inside SpotlightViewExpanded.
                    SpotlightViewExpanded(
                        modifier = Modifier,
                        closable = uiState.isClosable,
                        imageUrl = uiState.imageUrl,
                        imageX = 112.dp,
                        imageHeight = 102.dp,
                        onCloseClick = onCloseClick,
                        onBannerClick = onImageClick,
                    )
                }

                SpotlightInteractionState.COLLAPSED -> {
                    SpotlightViewCollapsed(
                        modifier = Modifier,
                        onCollapsedClick = onOpenClick
                    )
                }

                SpotlightInteractionState.CLOSED -> {
                    // A zero-width spacer of the same 102.dp height as the banner image and the
                    // collapsed tab, so the closed state takes no width but keeps that height
                    // during and after the transition.
                    Spacer(
                        modifier = Modifier
                            .height(102.dp)
                            .width(0.dp)
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
private fun SpotlightViewExpanded(
    modifier: Modifier = Modifier,
    closable: Boolean,
    imageUrl: String,
    imageX: Dp,
    imageHeight: Dp,
    onCloseClick: () -> Unit,
    onBannerClick: () -> Unit
) {
    // The context is needed by ImageRequest.Builder below.
    val context: Context = LocalContext.current

    // On a wide window class the column gets a 16.dp end inset; otherwise the banner touches the
    // end edge.
    val isLandscape = isWideLayout(
        currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass
    )

    Column(
        modifier = modifier
            .wrapContentSize()
            .then(
                if (isLandscape) Modifier.padding(
                    end = 16.dp
                ) else Modifier
            ),
    ) {
        // When closable is false no close button is laid out, so the image moves to the top of the
        // column.
        if (closable) {
            CloseButton(
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .padding(bottom = 4.dp),
                onCloseClick = onCloseClick
            )
        }
        // Memory and disk caching are both on, so returning to the expanded state can reuse the
        // loaded image, and crossfade fades it in once it loads. A null contentDescription gives
        // the image no spoken label.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .sizeIn(
                    maxWidth = imageX,
                    maxHeight = imageHeight
                )
                .clickable(onClick = onBannerClick),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * A 24.dp by 102.dp tab with rounded start corners; the Surface onClick makes the whole tab the
 * open target, and it has no content.
 */
@Composable
private fun SpotlightViewCollapsed(
    modifier: Modifier = Modifier,
    onCollapsedClick: () -> Unit
) {
    Surface(
        onClick = onCollapsedClick,
        modifier = modifier
            .height(102.dp)
            .width(24.dp),
        shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
        color = ColorPalette.buttonBackground,
        content = {}
    )
}

/**
 * A 28.dp circular hit area around a 16.dp icon, giving a larger touch target than the glyph
 * itself.
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(shape = CircleShape)
            .background(ColorPalette.buttonBackground)
            .clickable(onClick = onCloseClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.size(16.dp),
            tint = colorResource(R.color.close_button_icon)
        )
    }
}

/**
 * Picks the transition from the target state only; the state being left does not affect the
 * choice.
 */
private fun AnimatedContentTransitionScope<SpotlightInteractionState>.spotlightTransition(): ContentTransform {

    // Used as the offset lambda, it returns the full content height it is given, so content slides
    // by exactly its own height; for a 102 px banner, entering starts at y = 102 and springs to 0.
    fun index(i: Int): Int {
        return i
    }

    // Doubles the height, so outgoing content travels twice its own height; a 102 px banner
    // leaving ends at y = 204.
    fun indexMul2(i: Int): Int {
        return i * 2
    }

    // Animation specs
    val slideAndFadeFloatSpec = spring(
        stiffness = Spring.StiffnessLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    )
    // This Float spring drives both fades, while the spring above drives the slide offsets, so
    // slide and fade share the same low stiffness.
    val dpFloatSpec = spring<Float>(stiffness = Spring.StiffnessLow)

    return when (targetState) {
        SpotlightInteractionState.EXPANDED -> {
            // The incoming content is drawn above the outgoing one
            (slideInVertically(
                animationSpec = slideAndFadeFloatSpec,
                initialOffsetY = ::index
            ) + fadeIn(
                animationSpec = dpFloatSpec
            ) togetherWith slideOutVertically(
                animationSpec = slideAndFadeFloatSpec,
                targetOffsetY = ::indexMul2
            ) + fadeOut(
                animationSpec = dpFloatSpec
            )).apply { targetContentZIndex = 1f }
        }

        // Same as the expanded case, except the outgoing content slides down only by its own
        // height, not twice.
        SpotlightInteractionState.COLLAPSED -> {
            (slideInVertically(
                animationSpec = slideAndFadeFloatSpec,
                initialOffsetY = ::index
            ) + fadeIn(
                animationSpec = dpFloatSpec
            ) togetherWith slideOutVertically(
                animationSpec = slideAndFadeFloatSpec,
                targetOffsetY = ::index
            ) + fadeOut(
                animationSpec = dpFloatSpec
            )).apply { targetContentZIndex = 1f }
        }

        // Only a fade-in is used for the incoming spacer since it draws nothing; the visible
        // effect is the previous form sliding down by its height and fading out. No z-index is set
        // here.
        SpotlightInteractionState.CLOSED -> {
            fadeIn(
                animationSpec = dpFloatSpec
            ) togetherWith slideOutVertically(
                animationSpec = slideAndFadeFloatSpec,
                targetOffsetY = ::index
            ) + fadeOut(
                animationSpec = dpFloatSpec
            )
        }
    }
}
