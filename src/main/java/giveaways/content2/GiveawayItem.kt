/*
 * Renders one giveaway card in Jetpack Compose: a 16:9 cropped image loaded with Coil, a title of
 * up to two lines and a fixed-height badge row, with the whole column clickable. GiveawayItem
 * reads the status and participation state from the GiveawayUiModel and picks what to draw from
 * them. An inactive giveaway gets a dark overlay with an ended label over its image, and a
 * participating one gets a checkmark badge whose color also depends on the status.
 */
package giveaways.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixdezo.android_avocado.R
import giveaways.GiveawayStatus
import giveaways.GiveawayUiModel
import giveaways.ParticipateState
import theme.OtColor
import theme.OtTheme

@Composable
fun GiveawayItem(
    modifier: Modifier = Modifier,
    item: GiveawayUiModel,
    onItemClicked: (campaignId: String) -> Unit,
) {
    Column(
        modifier = modifier
            .clickable {
                // Only the campaign id goes back to the caller, so the handler must look up
                // anything else it needs itself.
                onItemClicked.invoke(item.campaignId)
            },
        horizontalAlignment = Alignment.Start,
    ) {
        // Title color follows the status: Active and Inactive are the only branches, and the when
        // expression must cover every status to compile.
        val titleColor = when (item.giveawayStatus) {
            is GiveawayStatus.Active -> OtColor.primaryWhite()
            is GiveawayStatus.Inactive -> OtColor.mainWhite()
        }

        // Width fills the parent and height follows from 16:9, so a 320dp-wide card gets a
        // 180dp-tall image. The clip rounds the corners of both the image and any overlay drawn
        // inside.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(OtTheme.spacing.space8))
        ) {
            AsyncImage(
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
            )

            // Box stacks its children in order, so the overlay is drawn after the image and covers
            // it.
            if (item.giveawayStatus is GiveawayStatus.Inactive) {
                GiveawayEndedOverlay()
            }
        }

        Spacer(Modifier.height(OtTheme.spacing.space8))

        Text(
            text = item.shortTitle,
            color = titleColor,
            style = OtTheme.textStyle.getFootNoteBold(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(Modifier.height(OtTheme.spacing.space8))

        // The 20dp row is reserved even when no badge shows, so cards with and without a badge
        // have the same height.
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            if (item.participateState is ParticipateState.Participating) {
                ParticipateBadge(
                    participateState = item.participateState,
                    giveawayStatus = item.giveawayStatus
                )
            }
        }
    }
}

/**
 * The BoxScope receiver lets the children call align inside the image Box. A full-size dark tint
 * goes first, then a space32-high strip at the bottom that holds the centered label.
 */
@Composable
private fun BoxScope.GiveawayEndedOverlay() {
    // View Container
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OtColor.overlayDarkMain())
            .align(Alignment.BottomCenter)
    )
    // Label background
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(OtTheme.spacing.space32)
            .background(OtColor.overlayDefault())
            .align(Alignment.BottomCenter)
    ) {
        Text(
            text = stringResource(R.string.GIVEAWAY_ENDS),
            modifier = Modifier.align(Alignment.Center),
            color = OtColor.primaryWhite(),
            style = OtTheme.textStyle.getFootNote()
        )
    }
}

@Composable
private fun ParticipateBadge(
    modifier: Modifier = Modifier,
    participateState: ParticipateState,
    giveawayStatus: GiveawayStatus,
) {
    // Background follows the pair of states: participating in an active giveaway gives the muted
    // accent color, participating in an inactive one gives the muted success color, and any other
    // pair gives grey.
    val bgColor = when {
        participateState is ParticipateState.Participating && giveawayStatus is GiveawayStatus.Active -> {
            OtColor.accentPrimaryMainMuted()
        }

        participateState is ParticipateState.Participating && giveawayStatus is GiveawayStatus.Inactive -> {
            OtColor.systemSuccessUiElementMuted()
        }

        else -> OtColor.mainGrey()
    }

    // The Row is clipped and then given a background, so the color fills only the rounded shape
    // and matches the 20dp height of the slot it sits in.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(OtTheme.spacing.space8))
            .height(20.dp)
            .background(bgColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(OtTheme.spacing.space8, OtTheme.spacing.space2),
            color = OtColor.primaryWhite(),
            text = stringResource(R.string.CHECKMARK),
            style = OtTheme.textStyle.getFootNote()
        )
    }
}
