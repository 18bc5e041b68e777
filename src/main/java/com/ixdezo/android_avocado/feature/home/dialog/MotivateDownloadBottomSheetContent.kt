/*
 * Shows a Material 3 modal bottom sheet that urges the user to download, made of a Coil-loaded
 * image, a title, a subtitle and one action button. The entry composable builds the image request
 * from the ui model and remembers the painter, a coroutine scope and the sheet state. It passes
 * these to private composables, each laying out one part inside the sheet's ColumnScope. While the
 * painter is loading only a centered spinner shows; afterwards the four parts appear in order. The
 * button hides the sheet and forwards the click, while a swipe or outside tap goes to onDismiss.
 */
package com.ixdezo.android_avocado.feature.home.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.request.ImageRequest
import coil.size.Scale
import components.TitleText
import telriria.TelriRia
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.textSubtitle
import app.theme.AppTheme
import app.ui.tokens.SpacingTokens
import tv.oneplusone.designsystem.util.DialogSystemBarEffect

/**
 * Callers must supply uiModel and onBtnClick; onDismiss defaults to doNothing, so the caller hears
 * of a swipe or outside tap only when it passes its own handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MotivateDownloadBottomSheetContent(
    modifier: Modifier = Modifier,
    uiModel: MotivateToDownloadUiModel,
    onDismiss: () -> Unit = ::doNothing,
    onBtnClick: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full expansion, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    val imageRequest = createMotivateDownloadImageRequest(uiModel)
    // Coil updates the painter's state as the request progresses, and each change recomposes this
    // function, switching between the spinner and the content.
    val painter = rememberAsyncImagePainter(imageRequest)
    // The scope belongs to this composition; the button uses it to run the suspending hide
    // animation from a plain click callback.
    val scope = rememberCoroutineScope()
    // Only Loading counts, so the Empty, Success and Error states all show the full content, and
    // on Error the painter draws uiModel.iconRes.
    val isImageLoading = painter.state is AsyncImagePainter.State.Loading

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = AppTheme.colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            DialogSystemBarEffect(false)

            if (isImageLoading) {
                // Progress indicator while the image is still loading
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(
                            min = dimensionResource(R.dimen.motivate_download_error_top_margin)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The surrounding box is full width with a minimum height from a dimension
                    // resource, so the sheet keeps some height while only the spinner is shown.
                    CircularProgressIndicator()
                }
            } else {
                // Each child gets `this`, the sheet's ColumnScope, so it can call align; isTablet
                // is read once here and passed down as tablet.
                MotivateDownloadImage(
                    sheetScope = this,
                    painter = painter,
                    tablet = isTablet,
                )

                MotivateDownloadTitle(sheetScope = this)
                MotivateDownloadSubtitle(
                    sheetScope = this,
                    tablet = isTablet
                )
                MotivateDownloadButton(
                    sheetScope = this,
                    tablet = isTablet,
                    uiModel = uiModel,
                    scope = scope,
                    sheetState = sheetState,
                    onClick = onBtnClick
                )
            }
        }
    )
}

/**
 * Default for onDismiss, so a dismiss request does nothing unless the caller overrides it.
 */
private fun doNothing() = Unit

@Composable
private fun MotivateDownloadImage(sheetScope: ColumnScope, painter: AsyncImagePainter, tablet: Boolean) {
    // The Row's modifier and arrangement check the global isTablet, while the inner image modifier
    // checks the tablet parameter; this file's only caller passes isTablet, so both agree.
    val modifier = if (isTablet) {
        with(sheetScope) {
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimensionResource(R.dimen.motivate_dialog_tablet_image_aspect_ratio))
        }
    } else {
        // On phones the Row only wraps its content and starts its child at the left.
        Modifier.wrapContentSize(align = Alignment.Center)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = if (isTablet) {
            Arrangement.SpaceAround
        } else {
            Arrangement.Start
        },
        verticalAlignment = Alignment.Top
    ) {
        // Tablets give the image a fixed width from resources; phones stretch it to full width
        // minus equal side margins, with height following the content in both cases.
        val imageModifier = if (tablet) {
            Modifier
                .width(dimensionResource(R.dimen.motivate_dialog_tablet_image_width))
                .wrapContentHeight()
        } else {
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.motivate_dialog_image_horizontal_margin),
                    end = dimensionResource(R.dimen.motivate_dialog_image_horizontal_margin),
                )
                .wrapContentHeight()
        }
        // contentDescription is null, so accessibility services treat the image as decorative;
        // FillHeight scales it to the bounds' height while keeping its aspect ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
private fun MotivateDownloadTitle(sheetScope: ColumnScope) {
    // The title spans the full width with the same start and end margin and spacing16 above it;
    // sheetScope is accepted but not used here.
    TitleText(
        Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.motivate_dialog_title_horizontal_margin),
                top = SpacingTokens.spacing16,
                end = dimensionResource(R.dimen.motivate_dialog_title_horizontal_margin),
            )
            .wrapContentSize(),
        stringResource(R.string.motivate_download_title),
    )
}

@Composable
private fun MotivateDownloadSubtitle(sheetScope: ColumnScope, tablet: Boolean) {
    textSubtitle(
        with(sheetScope) {
            // Tablets center the subtitle horizontally in the column, phones align it to the start
            // edge; both get equal side margins and spacing16 above.
            Modifier
                .align(
                    alignment = if (tablet) {
                        Alignment.CenterHorizontally
                    } else {
                        Alignment.Start
                    },
                )
                .padding(
                    start = dimensionResource(R.dimen.motivate_dialog_subtitle_horizontal_margin),
                    top = SpacingTokens.spacing16,
                    end = dimensionResource(R.dimen.motivate_dialog_subtitle_horizontal_margin),
                )
                .wrapContentSize()
        },
        stringResource(R.string.motivate_download_subtitle),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MotivateDownloadButton(
    sheetScope: ColumnScope,
    tablet: Boolean,
    uiModel: MotivateToDownloadUiModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClick: () -> Unit,
) {
    // Tablets get a centered button of fixed resource width, phones a full-width one inset by
    // margin_large20; both get spacing16 above and spacing40 below.
    val modifier = if (tablet) {
        with(sheetScope) {
            Modifier.align(Alignment.CenterHorizontally)
                .width(dimensionResource(R.dimen.motivate_dialog_btn_width))
                .padding(
                    top = SpacingTokens.spacing16,
                    bottom = SpacingTokens.spacing40,
                )
        }
    } else {
        Modifier.fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.margin_large20),
                top = SpacingTokens.spacing16,
                end = dimensionResource(R.dimen.margin_large20),
                bottom = SpacingTokens.spacing40,
            )
    }
    // The hide animation is only launched, so onClick runs at once, while the sheet is still
    // sliding away, without waiting for hide to finish.
    TelriRia(
        modifier = modifier,
        text = stringResource(R.string.motivate_download_button),
        onClick = {
            scope.launch { sheetState.hide() }
            onClick()
        }
    )
}

/**
 * The request is built during composition because it needs LocalContext; it fits the image within
 * its size, crossfades it in, shows uiModel.iconRes on failure and, through allowHardware(false),
 * asks for software bitmaps.
 */
@Composable
private fun createMotivateDownloadImageRequest(uiModel: MotivateToDownloadUiModel): ImageRequest = ImageRequest.Builder(LocalContext.current)
    .data(uiModel.imageUrl)
    .crossfade(true)
    .scale(Scale.FIT)
    .error(uiModel.iconRes)
    .allowHardware(false)
    .build()
