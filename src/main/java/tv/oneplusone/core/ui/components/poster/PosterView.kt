/*
 * Renders one poster card from a PosterViewUi, picking one of two layouts from the current theme
 * variant. PosterView works out the card size once per poster type, wraps both callbacks in
 * rememberUpdatedState and hands everything to PosterViewContent or PosterKidsView.
 * PosterViewContent stacks a rounded, clickable image box with its overlays above a title, a date
 * line for sport items only, and a purchase-state label. The two PurchaseState extensions supply
 * that label's text and color.
 */
package tv.oneplusone.core.ui.components.poster

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import poster.BadgeView
import poster.GradientProgress
import poster.PosterImage
import poster.PosterInRecordOverlay
import poster.PosterViewUi
import poster.SelectedPosterOverlay
import poster.getPosterHeight
import poster.getPosterSize
import poster.getPosterWidth
import resources.R
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.provider.themeVariantState
import tv.oneplusone.core.ui.utils.withTestTag
import choice.Choice

@Composable
fun PosterView(
    modifier: Modifier = Modifier,
    data: PosterViewUi,
    onClick: (PosterViewUi) -> Unit,
    onLongClick: (PosterViewUi) -> Unit,
) {
    // The theme variant alone decides the layout: Choice.First gets the standard card below and
    // Choice.Second gets PosterKidsView, with the same data, size and callbacks.
    val themeChoice = themeVariantState.current
    // Keyed on data.type, so the size is recomputed only when the poster type changes, not on
    // every recomposition.
    val posterSize = remember(data.type) { data.type.getPosterSize() }
    // Reads through these delegates return the latest lambda passed to PosterView.
    val onCLick by rememberUpdatedState(onClick)
    val onLongCLick by rememberUpdatedState(onLongClick)

    when (themeChoice) {
        Choice.First -> PosterViewContent(
            modifier = modifier,
            data = data,
            size = posterSize,
            onClick = onCLick,
            onLongClick = onLongCLick,
        )
        Choice.Second -> PosterKidsView(
            modifier = modifier,
            data = data,
            posterSize = posterSize,
            onClickState = onCLick,
            onLongClickState = onLongCLick,
        )
    }
}

@Composable
private fun PosterViewContent(
    modifier: Modifier = Modifier,
    data: PosterViewUi,
    size: DpSize,
    onClick: (PosterViewUi) -> Unit,
    onLongClick: (PosterViewUi) -> Unit,
) {
    Column(
        modifier = modifier
            .width(size.width)
            .semantics(mergeDescendants = false) {
                contentDescription = data.title
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .combinedClickable(
                    onClick = { onClick(data) },
                    onLongClick = { onLongClick(data) }
                ),
        ) {
            PosterImage(
                modifier = Modifier.alpha(if (data.isNotRecommended) 0.1f else 1f),
                imageUrl = data.imageUrl,
                width = PosterType.getImageWidth(data.type),
            )
            // The selection overlay takes its height and width from the poster type rather than
            // from the loaded image.
            if (data.isSelected) SelectedPosterOverlay(
                Modifier.height(data.type.getPosterHeight()).width(data.type.getPosterWidth())
            )
            // The content type picks one overlay. Sport items get a badge centered 8 dp above the
            // bottom edge. VOD items get the in-record overlay, which is given the same 1..99
            // progress test as the bar below.
            when (val posterContent = data.contentType) {
                is PosterContent.SportContent -> BadgeView(
                    modifier = Modifier.padding(bottom = 8.dp).align(Alignment.BottomCenter),
                    badgeType = posterContent.badge,
                )
                is PosterContent.VodContent -> PosterInRecordOverlay(
                    text = stringResource(R.string.in_record),
                    logo = posterContent.providerLogo,
                    isProgressVisible = data.progress in 1..99,
                )
            }
            // Progress is a percentage, and the bar shows only for 1 through 99. A value of 0, 100
            // or anything out of range hides it. For example, 45 becomes 0.45f.
            if (data.progress in 1..99) {
                GradientProgress(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    progress = data.progress / 100f
                )
            }
            if (data.isNotRecommended) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_not_recommended),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).align(Alignment.Center),
                    tint = ColorPalette.iconTint,
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.withTestTag("poster-name").fillMaxWidth(),
            text = data.title,
            color = ColorPalette.textPrimary,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.labelLarge,
        )
        Spacer(modifier = Modifier.height(2.dp))
        // Only sport items add a date line and its 2 dp spacer. VOD items add nothing between the
        // title and the purchase label.
        when (val posterContent = data.contentType) {
            is PosterContent.SportContent -> {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = posterContent.date,
                    color = ColorPalette.textSecondary,
                    fontSize = 11.sp,
                    style = AppTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(2.dp))
            }
            is PosterContent.VodContent -> {}
        }

        // The label always takes its place in the column. For AVAILABLE it shows an empty string
        // in a transparent color, so nothing is visible.
        Text(
            modifier = Modifier.withTestTag("poster-availability-label").fillMaxWidth(),
            text = data.purchaseState.createTitle(),
            color = data.purchaseState.createTitleColor(),
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(2.dp))
    }
}

@Composable
private fun PurchaseState.createTitle(): String {
    // Each paid state maps to its own string resource, while AVAILABLE maps to an empty string.
    return when (this) {
        PurchaseState.AVAILABLE -> ""
        PurchaseState.PURCHASE -> stringResource(R.string.purchase)
        PurchaseState.SUBSCRIPTION -> stringResource(R.string.subscription)
        PurchaseState.RESTORE_ACCESS -> stringResource(R.string.restore_access)
    }
}

@Composable
private fun PurchaseState.createTitleColor(): Color {
    // PURCHASE and SUBSCRIPTION share the purchase color, RESTORE_ACCESS uses its own color, and
    // AVAILABLE is transparent to match its empty title.
    return when (this) {
        PurchaseState.AVAILABLE -> Color.Transparent
        PurchaseState.PURCHASE -> ColorPalette.purchaseColor
        PurchaseState.SUBSCRIPTION -> ColorPalette.purchaseColor
        PurchaseState.RESTORE_ACCESS -> ColorPalette.restoreColor
    }
}
