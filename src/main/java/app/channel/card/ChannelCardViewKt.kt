/*
 * Renders a square channel poster card in Compose and picks a default or a kids layout from the
 * theme variant held in LocalAppThemeVariantState. Both public entry points differ only in width:
 * one fills the parent and the other uses spec.posterSize. Both pass through ChannelCardCore,
 * which dispatches on the variant. Each layout loads model.imageUrl through a Coil request cached
 * in memory and on disk, shows a placeholder icon if loading fails, and reports taps and long
 * presses with model.uuid. The purchase state becomes a coloured text label in the default layout
 * and a lock icon in the kids layout, and isSelected adds a round badge in the bottom-end corner.
 */
package app.channel.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest

import icons.selectedMark

import resources.R

import app.theme.AppTheme
import app.theme.ColorPalette

import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.provider.LocalAppThemeVariantState
import tv.oneplusone.core.ui.utils.withTestTag

import unnamed.PaymentStateHolder

import choice.Choice

// Picks the card layout that matches the current theme variant.
@Composable
private fun ChannelCardCore(
    model: ChannelCardUi,
    modifier: Modifier = Modifier,
    onPosterClick: (String) -> Unit,
    spec: ChannelCardSpec,
    onPosterLongClick: ((String) -> Unit)? = null,
) {
    // The variant is read from a composition local, so a change to it recomposes this card and
    // swaps the whole layout.
    val themeVariant = LocalAppThemeVariantState.current
    // rememberUpdatedState keeps the latest callbacks in State objects, so handlers that were
    // captured earlier still call the newest lambda after recomposition.
    val onClick by rememberUpdatedState(onPosterClick)
    val onLongClick by rememberUpdatedState(onPosterLongClick)

    // The Column takes the caller's modifier, so the width set by the entry points applies to
    // whichever layout is chosen.
    Column(
        modifier = modifier
    ) {
        when (themeVariant) {
            Choice.First -> {
                ChannelCardViewDefault(
                    spec = spec,
                    model = model,
                    onPrimaryClick = onClick,
                    onSecondaryClick = onLongClick
                )
            }
            Choice.Second -> {
                ChannelCardViewKids(
                    spec = spec,
                    model = model,
                    onPrimaryClick = onClick,
                    onSecondaryClick = onLongClick
                )
            }
        }
    }
}

/**
 * Fills the parent's width, and the poster is square, so its height follows the width: a 160dp
 * cell gives a 160dp by 160dp poster, with the text rows of the default layout below it.
 */
@Composable
fun ChannelCardAdaptiveView(
    model: ChannelCardUi,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    onPosterLongClick: ((String) -> Unit)? = null,
    spec: ChannelCardSpec = rememberChannelCardSpec(),
) {
    ChannelCardCore(
        model = model,
        modifier = modifier.fillMaxWidth(),
        onPosterClick = onClick,
        spec = spec,
        onPosterLongClick = onPosterLongClick
    )
}

/**
 * Pins the card to spec.posterSize whatever the parent offers, so a posterSize of 100dp gives a
 * 100dp by 100dp poster.
 */
@Composable
fun ChannelCardFixedView(
    model: ChannelCardUi,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    onPosterLongClick: ((String) -> Unit)? = null,
    spec: ChannelCardSpec = rememberChannelCardSpec(),
) {
    ChannelCardCore(
        model = model,
        modifier = modifier.width(spec.posterSize),
        onPosterClick = onClick,
        spec = spec,
        onPosterLongClick = onPosterLongClick
    )
}

/**
 * Stacks the poster, the title and the availability label in a column; iconSize here is a Float
 * handed to PosterPlaceholder, unlike the Dp size that the kids layout uses.
 */
@Composable
private fun ChannelCardViewDefault(
    spec: ChannelCardSpec,
    model: ChannelCardUi,
    modifier: Modifier = Modifier,
    onPrimaryClick: (String) -> Unit,
    onSecondaryClick: ((String) -> Unit)? = null,
    @DrawableRes iconRes: Int = R.drawable.ic_channel_placeholder,
    iconSize: Float = 0.5f
) {
    val context = LocalContext.current
    // These delegates are read inside the combinedClickable lambdas, so a new callback from the
    // parent takes effect without rebuilding the click modifier.
    val currentOnPrimaryClick by rememberUpdatedState(onPrimaryClick)
    val currentOnSecondaryClick by rememberUpdatedState(onSecondaryClick)
    // The request is keyed on model.imageUrl, so it is rebuilt only when the URL changes, and
    // other recompositions pass Coil the same request object.
    val imageRequest = remember(model.imageUrl) {
        ImageRequest.Builder(context)
            .data(model.imageUrl)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    Column(
        modifier = modifier
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the height equal the width. The clip comes
        // before background and combinedClickable so the fill and the press ripple stay inside
        // spec.posterShape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(spec.posterShape)
                .background(color = ColorPalette.posterBackground, shape = spec.posterShape)
                .combinedClickable(
                    onLongClick = { currentOnSecondaryClick?.invoke(model.uuid) },
                    onClick = { currentOnPrimaryClick.invoke(model.uuid) },
                )
        ) {
            // On success the 2dp border is drawn at the poster's edge before the padding, so the
            // image sits inset inside the border by contentPadding and is cropped to fill that
            // inner area.
            SubcomposeAsyncImage(
                model = imageRequest,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                success = {
                    SubcomposeAsyncImageContent(
                        modifier = Modifier
                            .border(
                                width = 2.dp,
                                color = ColorPalette.posterBorder,
                                shape = spec.posterShape
                            )
                            .padding(all = AppTheme.dimensions.contentPadding)
                    )
                },
                error = {
                    PosterPlaceholder(iconSize) {
                        // Fills whatever area PosterPlaceholder gives its content, so the icon's
                        // size is set by that container, which receives iconSize.
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            tint = ColorPalette.placeholderIcon
                        )
                    }
                },
                modifier = Modifier
                    .withTestTag("poster-img")
                    .fillMaxSize(),
            )
            // The badge is declared after the image inside the same Box, so it draws on top; its
            // 24dp circle around a 16dp mark leaves a 4dp ring on each side.
            if (model.isSelected)
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(AppTheme.dimensions.spacing)
                        .size(24.dp)
                        .background(
                            color = ColorPalette.selectedBadge,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = PaymentStateHolder.DefaultStateB.selectedMark,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.g()
                    )
                }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
        // The title is cut to one line with an ellipsis, so long names never change the card's
        // height.
        Text(
            text = model.title,
            style = AppTheme.typography.title,
            modifier = Modifier.withTestTag("poster-name").fillMaxWidth(),
            color = ColorPalette.titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The label and its spacer are placed for every state, so the layout does not branch; for
        // AVAILABLE the text is empty.
        val availabilityLabel = createTitle(model.purchaseState)
        Spacer(modifier = Modifier.height(AppTheme.dimensions.labelSpacing))
        Text(
            text = availabilityLabel,
            style = AppTheme.typography.label,
            modifier = Modifier.withTestTag("poster-availability-label").fillMaxWidth(),
            fontSize = 11.sp,
            color = createTitleColor(model.purchaseState),
            fontWeight = FontWeight.g(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Layers everything in one Box with no text rows: the purchase state shows as a lock icon, and the
 * title is given only as the image's content description.
 */
@Composable
private fun ChannelCardViewKids(
    spec: ChannelCardSpec,
    model: ChannelCardUi,
    modifier: Modifier = Modifier,
    onPrimaryClick: (String) -> Unit,
    onSecondaryClick: ((String) -> Unit)? = null,
    @DrawableRes iconRes: Int = R.drawable.ic_channel_placeholder,
    iconSize: Dp = 45.dp
) {
    val context = LocalContext.current
    val currentOnPrimaryClick by rememberUpdatedState(onPrimaryClick)
    val currentOnSecondaryClick by rememberUpdatedState(onSecondaryClick)
    val imageRequest = remember(model.imageUrl) {
        ImageRequest.Builder(context)
            .data(model.imageUrl)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    Box(
        modifier = modifier
    ) {
        // Same square, clipped and clickable poster as the default layout, so taps and long
        // presses behave the same in both variants.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(spec.posterShape)
                .background(color = ColorPalette.posterBackground, shape = spec.posterShape)
                .combinedClickable(
                    onLongClick = { currentOnSecondaryClick?.invoke(model.uuid) },
                    onClick = { currentOnPrimaryClick.invoke(model.uuid) },
                )
        ) {
            // The fixed padding insets the image unevenly: in a 120dp poster the image area is 120
            // − 44 = 76dp wide and 120 − 64 = 56dp tall, and ContentScale.Crop fills that area.
            SubcomposeAsyncImage(
                model = imageRequest,
                contentDescription = model.title,
                contentScale = ContentScale.Crop,
                success = {
                    SubcomposeAsyncImageContent(
                        modifier = Modifier
                            .border(
                                width = 2.dp,
                                color = ColorPalette.posterBorder,
                                shape = spec.posterShape
                            )
                            .padding(horizontal = 22.dp, vertical = 32.dp)
                    )
                },
                error = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(spec.posterShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon keeps a fixed size centred in the poster, so with the default
                        // 45dp it takes about three eighths of a 120dp poster.
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = ColorPalette.placeholderIcon
                        )
                    }
                },
                modifier = Modifier
                    .withTestTag("poster-img")
                    .fillMaxSize(),
            )
        }
        // Shown for every state except AVAILABLE; it sits in the outer Box after the poster, so it
        // draws over the image's top-start corner.
        if (model.purchaseState != PurchaseState.AVAILABLE) {
            Icon(
                painter = painterResource(id = R.drawable.ic_channel_locked),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(AppTheme.dimensions.spacing)
                    .size(24.dp),
                tint = Color.f()
            )
        }
        // Aligned within the outer Box rather than the poster Box, so it stacks above both the
        // image and the lock icon.
        if (model.isSelected)
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(AppTheme.dimensions.spacing)
                    .size(24.dp)
                    .background(
                        color = ColorPalette.selectedBadge,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = PaymentStateHolder.DefaultStateB.selectedMark,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.g()
                )
            }
    }
}

@Composable
private fun createTitle(
    purchaseState: PurchaseState
): String {
    return when (purchaseState) {
        PurchaseState.AVAILABLE -> ""
        PurchaseState.PURCHASE -> stringResource(id = R.string.channel_purchase)
        PurchaseState.SUBSCRIPTION -> stringResource(id = R.string.channel_subscription)
        PurchaseState.RESTORE_ACCESS -> stringResource(id = R.string.channel_restore_access)
    }

}

/**
 * PURCHASE and SUBSCRIPTION share paidLabel, so only RESTORE_ACCESS has its own colour among the
 * paid states.
 */
@Composable
private fun createTitleColor(
    purchaseState: PurchaseState
): Color {
    return when (purchaseState) {
        PurchaseState.AVAILABLE -> Color.e()
        PurchaseState.PURCHASE -> ColorPalette.paidLabel
        PurchaseState.SUBSCRIPTION -> ColorPalette.paidLabel
        PurchaseState.RESTORE_ACCESS -> ColorPalette.restoreLabel
    }

}
