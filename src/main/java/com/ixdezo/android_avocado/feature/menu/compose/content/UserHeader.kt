/*
 * Builds the header of a profile menu screen: an optional info banner, an avatar, name, phone or
 * account text, caller id, a row of other profiles or a create-first-profile card, and an animated
 * balance card. UserHeader takes all data and click callbacks as parameters and passes them down
 * to the smaller composables, which keep no state of their own except the remembered balance
 * string in BalanceCard. The balance text is formatted to two decimals and then styled span by
 * span inside a localized label. Test tags are set on most elements, and the phone/account tag
 * follows the same phone check as the shown text.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import button.DefaultButton
import com.ixdezo.android_avocado.R
import app.ui.components.CircularIcon
import app.ui.components.CircularIconButton
import app.ui.components.ProfileCircularImage
import app.ui.ext.orDefault
import infobanner.InfoBanner
import infobanner.InfoBannerUiConfig
import java.math.BigDecimal
import java.math.RoundingMode
import profile.Balance
import app.profile.ui.ProfileUser
import app.theme.AppTheme
import app.theme.ColorPalette
import androidx.compose.ui.platform.testTag

/**
 * Lays out the header top to bottom; the three text colours switch together on
 * isCurrentProfileActive. isBalanceAndInfoVisible drives two things: the balance card and the
 * add-profile button in the row.
 */
@Composable
fun UserHeader(
    modifier: Modifier = Modifier,
    name: String,
    userId: String,
    accountId: String,
    profilePhotoUrl: String?,
    additionalProfiles: List<ProfileUser.ProfileUserInfo>,
    maxProfileCount: Int = 4,
    balance: Balance? = null,
    phone: String?,
    isCurrentProfileActive: Boolean,
    isBalanceAndInfoVisible: Boolean = true,
    selectedProfileActionDetails: InfoBannerUiConfig? = null,
    onTopUpClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onSwitchProfileClick: (ProfileUser.ProfileUserInfo) -> Unit,
    onAddProfileClick: () -> Unit
) {
    val titleColor = if (isCurrentProfileActive) ColorPalette.textHighlighted else ColorPalette.textPrimary
    val accountPhoneColor = if (isCurrentProfileActive) ColorPalette.textSecondaryHighlighted else ColorPalette.textSecondary
    val profileIdColor = if (isCurrentProfileActive) ColorPalette.textSecondary else ColorPalette.textTertiary

    // Both values use the same null-or-empty phone check, so the test tag always matches the text
    // shown: a phone label when a phone is present, otherwise the personal account label.
    val accountPhoneText = resolveAccountText(phone, accountId)
    val accountPhoneA11yId = getAccountLabelKey(phone)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimen.bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner is composed only when details are given, and its presence also selects the
        // avatar's top padding below (textSpacing with a banner, avatarTopPadding without).
        selectedProfileActionDetails?.let { details ->
            InfoBanner(config = details)
        }
        val heroTopPadding = selectedProfileActionDetails
            ?.let { AppTheme.dimen.textSpacing }
            ?: AppTheme.dimen.avatarTopPadding

        ProfileCircularImage(
            profilePhotoUrl = profilePhotoUrl,
            size = 80.dp,
            isEditable = true,
            onEditClick = onEditProfileClick,
            modifier = Modifier
                .padding(top = heroTopPadding)
                .testTag("profile-page-selected-profile-avatar"),
        )

        Spacer(
            modifier = Modifier.height(AppTheme.dimen.smallSpacing)
        )

        Text(
            text = name,
            style = AppTheme.fonts.title,
            color = titleColor,
            modifier = Modifier.testTag("profile-page-profile-name")
        )

        Spacer(
            modifier = Modifier.height(AppTheme.dimen.textSpacing)
        )

        Text(
            text = accountPhoneText,
            style = AppTheme.fonts.subtitle,
            color = accountPhoneColor,
            modifier = Modifier.testTag(accountPhoneA11yId)
        )

        Spacer(modifier = Modifier.height(AppTheme.dimen.textSpacing))

        Text(
            text = stringResource(R.string.profile_page_caller_id, userId),
            style = AppTheme.fonts.caption,
            color = profileIdColor,
            modifier = Modifier.testTag("profile-page-profile-id")
        )

        // With no additional profiles a call-to-action card is shown instead of the row;
        // maxProfileCount and isBalanceAndInfoVisible have no effect on this branch.
        if (additionalProfiles.isEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.dimen.contentPadding))

            AddFirstProfileCard(
                onCreateClick = onAddProfileClick
            )
        } else {
            Spacer(modifier = Modifier.height(AppTheme.dimen.contentPadding))

            // With the default limit of 4, three profiles show the plus button and four or more
            // hide it; it is also hidden whenever balance and info are hidden.
            val isAddButtonVisible = isBalanceAndInfoVisible && additionalProfiles.size < maxProfileCount

            AdditionalProfilesRow(
                profiles = additionalProfiles,
                showAddButton = isAddButtonVisible,
                onItemClick = onSwitchProfileClick,
                onAddProfileClick = onAddProfileClick
            )
        }

        // The card expands and fades in from the top when it appears and shrinks toward the top
        // when it hides. It is shown only if the flag is set and a balance exists.
        AnimatedVisibility(
            visible = isBalanceAndInfoVisible && balance != null,
            enter = expandVertically(
                expandFrom = Alignment.Top
            ) + fadeIn(),
            exit = shrinkVertically(
                shrinkTowards = Alignment.Top
            ) + fadeOut()
        ) {
            // AnimatedVisibility keeps composing its content while the exit animation runs, so
            // this null check keeps the card from being drawn if balance becomes null during that
            // time.
            balance?.let { currentBalance ->
                Column {
                    Spacer(modifier = Modifier.height(AppTheme.dimen.contentPadding))

                    BalanceCard(
                        balance = currentBalance,
                        onTopUpClick = onTopUpClick
                    )
                }
            }
        }
    }
}

/**
 * Draws a rounded card with the styled balance on the left and a top-up button pushed to the right
 * edge.
 */
@Composable
fun BalanceCard(
    modifier: Modifier = Modifier,
    balance: Balance,
    onTopUpClick: () -> Unit,
) {
    // The string is formatted again only when balance.amount changes; other recompositions reuse
    // the cached value.
    var formattedBalance by remember(balance.amount) {
        mutableStateOf(formatBalance(balance.amount, 2))
    }

    Box(
        modifier = modifier
            .padding(horizontal = AppTheme.dimen.horizontalPadding)
            .background(
                color = ColorPalette.balanceBackground,
                shape = RoundedCornerShape(AppTheme.dimen.cornerRadius)
            )
    ) {
        Row(
            modifier = Modifier
                .padding(AppTheme.dimen.contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.testTag("profile-page-balance"),
                text = getFormattedBalanceText(formattedBalance),
                style = AppTheme.fonts.body,
                color = ColorPalette.textPrimary
            )

            // The weighted spacer takes all free width, so the button always sits at the end of
            // the row whatever the balance length.
            Spacer(modifier = Modifier.weight(1f))

            DefaultButton(
                modifier = Modifier
                    .height(36.dp)
                    .testTag("profile-page-refill-button"),
                contentModifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.refill_balance_button_action),
                style = AppTheme.fonts.body,
                textColor = ColorPalette.buttonText,
                containerColor = ColorPalette.buttonBackground,
                onClick = onTopUpClick
            )
        }
    }
}

/**
 * Rounds half up to the given number of decimals and prints without exponent or grouping, e.g. 5.0
 * gives "5.00" and 1234.5 gives "1234.50".
 */
private fun formatBalance(value: Double, decimals: Int): String {
    // BigDecimal(Double) takes the exact binary value of the double, so rounding is applied to
    // that value rather than to its shortest decimal form.
    val bigDecimal = BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP)
    return bigDecimal.toPlainString()
}

/**
 * Inserts the balance into the localized label, then finds it again to style its integer and
 * fractional parts separately.
 */
@Composable
private fun getFormattedBalanceText(balance: String): AnnotatedString {
    val balanceStringFormat = stringResource(R.string.profile_main_balance_label, balance)
    // indexOf returns the first match, so if the label's own text contains the same digits
    // earlier, the spans start there; -1 when not found.
    val startIntegerPart = balanceStringFormat.indexOf(balance)
    val dotIndex = balance.indexOf('.')

    // Offsets are moved from balance-relative to label-relative. Example: balance "1234.50" found
    // at index 8 with the dot at 4 gives integer span 8..12 and fractional span 12..15, which
    // includes the dot.
    val endIntegerPart = startIntegerPart + dotIndex
    val endFractionalPart = balance.length + startIntegerPart

    return buildAnnotatedString {
        append(balanceStringFormat)

        // The integer part is drawn larger than the fractional part
        if (startIntegerPart >= 0 && dotIndex >= 0) {
            // Runs only when the balance was found and contains a dot; otherwise the label is
            // returned with no extra styling.
            addStyle(
                style = SpanStyle(
                    color = ColorPalette.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                ),
                start = startIntegerPart,
                end = endIntegerPart
            )

            addStyle(
                style = SpanStyle(
                    color = ColorPalette.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ),
                start = endIntegerPart,
                end = endFractionalPart
            )
        }
    }
}

/**
 * Must be called from composition because it reads string resources; a null or empty phone falls
 * back to the account id.
 */
@Composable
private fun resolveAccountText(
    phone: String?,
    accountId: String,
): String {
    return if (!phone.isNullOrEmpty()) {
        stringResource(R.string.profile_main_phone_label, phone)
    } else {
        stringResource(R.string.profile_main_personal_account, accountId)
    }
}

/**
 * Returns the test tag for the account line, using the same condition as resolveAccountText.
 */
private fun getAccountLabelKey(
    phone: String?
): String {
    return if (phone.isNullOrEmpty()) {
        "profile-page-personal-account-number"
    } else {
        "profile-page-phone-number"
    }
}

/**
 * Shows a single clickable card inviting the user to create a first profile, with decorative
 * avatars and a plus icon.
 */
@Composable
fun AddFirstProfileCard(
    modifier: Modifier = Modifier,
    onCreateClick: () -> Unit,
) {
    // Fixed decorative icons drawn by AvatarStack; the order matters because the first one ends up
    // on top.
    val avatarIcons = listOf(
        R.drawable.ic_navigation_profile,
        R.drawable.ic_navigation_kids,
        R.drawable.ic_navigation_coupon,
    )

    Surface(
        modifier = modifier
            .height(56.dp)
            .padding(horizontal = AppTheme.dimen.horizontalPadding),
        shape = RoundedCornerShape(16.dp),
        color = ColorPalette.cardBackground,
        border = BorderStroke(
            width = 1.dp,
            brush = Brush.horizontalGradient(
                colors = listOf(
                    ColorPalette.gradientStart,
                    ColorPalette.gradientEnd
                )
            )
        ),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // clickable comes before padding, so the whole card area including padding responds to
        // taps.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = onCreateClick
                )
                .padding(
                    horizontal = AppTheme.dimen.contentPadding,
                    vertical = AppTheme.dimen.smallSpacing
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted text fills remaining width, pushing the avatar stack and plus icon to
            // the end.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.profile_main_create_first_profile_label),
                color = ColorPalette.textPrimary,
                style = AppTheme.fonts.body
            )

            AvatarStack(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimen.contentPadding
                    ),
                avatars = avatarIcons,
                avatarSize = 24.dp,
                avatarOverlap = (-2).dp,
                horizontalSpacing = 10.dp
            )

            CircularIcon(
                icon = R.drawable.math_ic_plus,
                foregroundColor = ColorPalette.iconTint,
                background = ColorPalette.iconBackground,
                size = 24.dp,
                padding = 12.dp
            )
        }
    }
}

/**
 * Overlaps avatars inside one Box aligned to the end; offsets do not change measured size, so the
 * Box measures as one avatar while the others are drawn outside it.
 */
@Composable
private fun AvatarStack(
    modifier: Modifier = Modifier,
    avatars: List<Int>,
    avatarSize: Dp,
    avatarOverlap: Dp = 0.dp,
    horizontalSpacing: Dp,
) {
    // The whole stack is moved by avatarOverlap; the default of 0 leaves it in place, and -2dp
    // moves it left.
    Box(
        modifier = modifier.offset(x = avatarOverlap),
        contentAlignment = Alignment.CenterEnd
    ) {
        avatars.forEachIndexed { index, avatarRes ->
            // Earlier avatars are shifted further and drawn above the later ones
            val avatarOffset = (avatars.lastIndex - index) * (avatarSize - horizontalSpacing)

            // With 3 avatars, size 24dp and spacing 10dp, offsets are 28, 14 and 0dp for indexes
            // 0, 1 and 2, and zIndex values are 2, 1 and 0.
            Image(
                painter = painterResource(avatarRes),
                contentDescription = null,
                modifier = Modifier
                    .size(avatarSize)
                    .offset(x = avatarOffset)
                    .zIndex(avatars.lastIndex - index.toFloat())
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Horizontal list of other profiles' avatars with an optional trailing plus button; tapping an
 * avatar passes that profile to onItemClick.
 */
@Composable
private fun AdditionalProfilesRow(
    profiles: List<ProfileUser.ProfileUserInfo>,
    showAddButton: Boolean,
    onItemClick: (ProfileUser.ProfileUserInfo) -> Unit,
    onAddProfileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("profile-page-additional-profiles-list"),
        contentPadding = PaddingValues(
            horizontal = 20.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = 20.dp,
            alignment = Alignment.CenterHorizontally
        )
    ) {
        // Keys must be unique within the row, so the id, or the name-and-type fallback handed to
        // orDefault, must not repeat between profiles.
        items(
            items = profiles,
            key = {
                it.id.orDefault("unknown_" + it.name + "_" + it.type)
            }
        ) { profile ->
            ProfileCircularImage(
                profilePhotoUrl = profile.photoUrl,
                size = 48.dp,
                onClick = {
                    onItemClick(profile)
                }
            )
        }

        // Added after all profiles, so the plus button is always the last item.
        if (showAddButton) {
            item {
                CircularIconButton(
                    modifier = Modifier.testTag("profile-page-create-additional-profile-button"),
                    icon = R.drawable.math_ic_plus,
                    foregroundColor = ColorPalette.iconTint,
                    backgroundColor = ColorPalette.iconBackground,
                    size = 48.dp,
                    padding = 16.dp,
                    onClick = onAddProfileClick
                )
            }
        }
    }
}
