/*
 * Builds the support screen in Compose as a scrolling column: a toolbar, a feedback row, contact
 * sections and a row of social icon buttons. The screen keeps no state of its own. Each tap goes
 * out through onBackClick, onFeedbackClick or the single onItemClick callback with a SupportType
 * value, so the caller decides what each contact does. SupportScreen calls the private helpers in
 * this order: FeedBackItem, the optional ZoryanaBlock, repeated TextViewWithLeftIcon rows, then
 * SocialMediaRow, which uses CalculatePaddingForFirstIcon to line up its first icon.
 */
package com.ixdezo.android_avocado.feature.menu.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import appbar.AppToolbar
import buttons.ClickableIcon
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.getDrawableSize
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.tokens.BarHeightTokens
import app.ui.tokens.SpacingTokens
import com.ixdezo.android_avocado.compose.noRippleClickable

/**
 * showZoryanaBlock is the only condition on the layout; it decides whether ZoryanaBlock is emitted
 * at all, and every other section always appears.
 */
@Composable
fun SupportScreen(
    onBackClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onItemClick: (SupportType) -> Unit,
    showZoryanaBlock: Boolean,
) {
    // background comes before verticalScroll, so it paints the fixed viewport-sized area while the
    // children scroll over it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background)
            .verticalScroll(rememberScrollState())
    ) {

        AppToolbar(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.dimens_16dp),
                    top = SpacingTokens.spacing16,
                    end = SpacingTokens.spacing16,
                    bottom = SpacingTokens.spacing16
                ),
            title = stringResource(id = R.string.support),
            onBackClick = onBackClick
        )

        // padding comes before background and clickable, so the gap above the row stays uncoloured
        // and does not take taps, while the rest of the full-width strip does; the icon inside
        // also calls onFeedbackClick through its own handler.
        FeedBackItem(
            modifier = Modifier
                .padding(top = SpacingTokens.spacing16)
                .fillMaxWidth()
                .background(colorResource(id = R.color.user_element))
                .clickable { onFeedbackClick() },
            text = stringResource(R.string.leave_feedback),
            onClick = onFeedbackClick
        )

        // The horizontal inset applies only to the contact sections; the toolbar, the feedback row
        // and the social row sit outside it and set their own insets.
        Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dimens_16dp))) {
            // ZoryanaBlock emits straight into this Column, so its header and row stack here like
            // ordinary children.
            if (showZoryanaBlock) {
                ZoryanaBlock(onItemClick)
            }

            Text(
                text = stringResource(id = R.string.support_phones),
                modifier = Modifier.padding(top = SpacingTokens.spacing16),
                style = MaterialTheme.typography.body1,
                color = colorResource(id = R.color.main_element),
            )

            // The first item carries the end padding that forms the gap between the two; the
            // second has none, so no space trails at the row's end.
            Row(modifier = Modifier.padding(top = SpacingTokens.spacing4)) {
                TextViewWithLeftIcon(
                    text = stringResource(id = R.string.number1_obosseso),
                    modifier = Modifier
                        .padding(end = SpacingTokens.spacing12)
                        .noRippleClickable { onItemClick(SupportType.Phone(R.string.number1_obosseso)) },
                    iconRes = R.drawable.ic_phone
                )

                TextViewWithLeftIcon(
                    text = stringResource(id = R.string.number1_mykyv),
                    modifier = Modifier.noRippleClickable { onItemClick(SupportType.Phone(R.string.number1_mykyv)) },
                    iconRes = R.drawable.ic_phone
                )
            }

            Text(
                text = stringResource(id = R.string.helpdesk_mail_s),
                modifier = Modifier.padding(top = SpacingTokens.spacing16),
                style = MaterialTheme.typography.body1,
                color = colorResource(id = R.color.main_element),
            )

            TextViewWithLeftIcon(
                text = stringResource(id = R.string.helpdesk_mail_indicium),
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing8)
                    .noRippleClickable { onItemClick(SupportType.Phone(R.string.helpdesk_mail_indicium)) },
                iconRes = R.drawable.ic_phone
            )

            Text(
                text = stringResource(id = R.string.support_info),
                modifier = Modifier.padding(top = SpacingTokens.spacing24),
                style = MaterialTheme.typography.body1,
                color = colorResource(id = R.color.main_element),
            )
            TextViewWithLeftIcon(
                text = stringResource(id = R.string.helpdesk_support),
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing8)
                    .noRippleClickable { onItemClick(SupportType.Email(R.string.helpdesk_support)) },
                iconRes = R.drawable.ic_mail
            )

            Text(
                text = stringResource(id = R.string.agreement_info),
                modifier = Modifier.padding(top = SpacingTokens.spacing24),
                style = MaterialTheme.typography.body2,
                color = colorResource(id = R.color.main_element),
            )
            TextViewWithLeftIcon(
                text = stringResource(id = R.string.helpdesk_agreement),
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing8)
                    .noRippleClickable { onItemClick(SupportType.Email(R.string.helpdesk_agreement)) },
                iconRes = R.drawable.ic_mail
            )
            Text(
                text = stringResource(id = R.string.advertisement_info),
                modifier = Modifier.padding(top = SpacingTokens.spacing24),
                style = MaterialTheme.typography.body2,
                color = colorResource(id = R.color.main_element),
            )
            TextViewWithLeftIcon(
                text = stringResource(id = R.string.helpdesk_ad),
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing8)
                    .noRippleClickable { onItemClick(SupportType.Email(R.string.helpdesk_ad)) },
                iconRes = R.drawable.ic_mail
            )
            Text(
                text = stringResource(id = R.string.addresses_for_communications),
                modifier = Modifier.padding(top = SpacingTokens.spacing24),
                style = MaterialTheme.typography.body2,
                color = colorResource(id = R.color.main_element),
            )
        }

        // Placed outside the padded inner Column, this row starts at the screen edge; the padding
        // computed inside SocialMediaRow provides its inset instead.
        SocialMediaRow(modifier = Modifier, onItemClick = onItemClick)
    }
}

/**
 * The start padding is chained after the caller's modifier, so it falls inside the caller's
 * background and click area and insets only the content, not the coloured strip.
 */
@Composable
private fun FeedBackItem(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(start = dimensionResource(R.dimen.dimens_16dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ClickableIcon(Modifier.padding(vertical = 7.dp), onClick, R.drawable.ic_feedback)
        // weight(1f) gives the label all remaining width, which pushes the chevron to the row's
        // end however long the text is.
        Text(
            text = text,
            color = colorResource(id = R.color.text_gray),
            fontWeight = FontWeight.Medium,
            fontSize = AppTheme.typography.body.fontSize,
            fontFamily = AppTheme.typography.body.fontFamily,
            lineHeight = AppTheme.typography.body.lineHeight,
            modifier = Modifier
                .padding(start = SpacingTokens.spacing16)
                .weight(1f)
        )
        Image(
            painter = painterResource(id = R.drawable.chevron_right),
            contentDescription = "arrow next",
            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.dimens_16dp)),
        )
    }
}

/**
 * Only the first button gets a start padding; the other buttons sit directly after it, and each
 * one reports its own SupportType through the shared callback.
 */
@Composable
private fun SocialMediaRow(
    modifier: Modifier = Modifier, onItemClick: (SupportType) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Aligns the first icon's visible edge with the screen's side padding
        val padding = CalculatePaddingForFirstIcon()
        IconButton(
            modifier = Modifier.padding(start = padding),
            onClick = { onItemClick(SupportType.Facebook) },
            content = {
                Image(painter = painterResource(id = R.drawable.support_facebook), contentDescription = null)
            }
        )
        IconButton(
            onClick = { onItemClick(SupportType.Twitter) },
            content = {
                Image(painter = painterResource(id = R.drawable.support_twitter), contentDescription = null)
            }
        )
        IconButton(
            onClick = { onItemClick(SupportType.Instagram) },
            content = {
                Image(painter = painterResource(id = R.drawable.support_instagram), contentDescription = null)
            }
        )
        IconButton(
            onClick = { onItemClick(SupportType.Telegram) },
            content = {
                Image(painter = painterResource(id = R.drawable.support_telegram), contentDescription = null)
            }
        )
    }
}

/**
 * Treats the first icon button as a box BarHeightTokens.barHeight wide with the icon centred in
 * it, so the icon's visible edge lies half of the leftover width in from the button's start;
 * subtracting that from the side inset gives the start padding the button needs.
 */
@Composable
fun CalculatePaddingForFirstIcon(): Dp {
    val context = LocalContext.current
    // LocalContext is read outside the lambda because the init block of rememberSaveable is not
    // composable; the width is measured once and restored from saved state instead of being
    // re-read on recomposition.
    val firstIconWidth = rememberSaveable {
        context.getDrawableSize(R.drawable.support_facebook).width
    }
    // The drawable width number is taken as dp and subtracted from the bar height, giving the
    // empty space around the icon inside the button.
    val firstIconToDpRatio = BarHeightTokens.barHeight - firstIconWidth.dp
    // Example: a 48dp bar, width 24 and a 16dp dimension give (48 - 24) / 2 = 12, so the result is
    // 16 - 12 = 4dp; with width 8 the inset is 20, 16 - 20 is negative, and max clamps it to 0dp.
    return max(dimensionResource(R.dimen.dimens_16dp) - firstIconToDpRatio / 2, 0.dp)
}

/**
 * Emits a header Text and a Row with no container of its own, so it stacks correctly only when
 * called inside a Column's content; each item reports a different SupportType.Messaging value.
 */
@Composable
private fun ZoryanaBlock(onItemClick: (SupportType) -> Unit) {
    Text(
        text = stringResource(R.string.zoryana_header),
        modifier = Modifier.padding(top = SpacingTokens.spacing16),
        style = MaterialTheme.typography.body1,
        color = colorResource(R.color.main_element),
    )

    Row(modifier = Modifier.padding(top = SpacingTokens.spacing4)) {
        TextViewWithLeftIcon(
            text = stringResource(R.string.zoryana_messaging_primary),
            modifier = Modifier
                .padding(end = SpacingTokens.spacing16)
                .noRippleClickable { onItemClick(SupportType.Messaging.TelegramBot) },
            iconRes = R.drawable.zoryana_tlgrmbot
        )

        TextViewWithLeftIcon(
            text = stringResource(R.string.zoryana_messaging_secondary),
            modifier = Modifier
                .padding(end = SpacingTokens.spacing16)
                .noRippleClickable { onItemClick(SupportType.Messaging.Viber) },
            iconRes = R.drawable.zoryana_vibert
        )

        // The last item has no end padding, which matches the phone row so nothing trails at the
        // row's end.
        TextViewWithLeftIcon(
            text = stringResource(R.string.zoryana_messaging_tertiary),
            modifier = Modifier.noRippleClickable { onItemClick(SupportType.Messaging.Chat) },
            iconRes = R.drawable.zoryana_chat
        )
    }
}

/**
 * The caller's modifier goes on the Row, so padding and click handling set by callers cover the
 * icon and text as one target; the gap between them is fixed at spacing8.
 */
@Composable
private fun TextViewWithLeftIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "image"
        )
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
            color = colorResource(id = R.color.text_gray),
            modifier = Modifier.padding(
                start = SpacingTokens.spacing8
            )
        )
    }
}
