/*
 * Renders a rate-us bottom sheet: a rounded surface holding a drag handle and a body whose content
 * is chosen by the current RateUsStep. RateUsBody keeps the star rating in local state, seeds it
 * from a FeedbackForm step's rate, and turns every star tap into a RateUsAction.Rate carrying the
 * new value. The two success steps map their button to RateInGoogle for the high branch or Close
 * for the low branch. RatingBar draws five stars for a 0 to 5 rating. ActionButton starts hiding
 * the sheet state and runs its callback in the same click.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ixdezo.android_avocado.feature.rate.ui.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import telriria.TelriRia
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction
import com.ixdezo.android_avocado.feature.rate.ui.RateUsStep
import com.ixdezo.android_avocado.util.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import texts.BodyText
import texts.HeadlineText
import app.theme.AppTheme
import tokens.Spacing

/**
 * The step is read from state.value inside the Column body, so a new step recomposes the content.
 * fromRate only decides showActionButton for the Stars and null steps.
 */
@Composable
fun RateUsBottomSheetContent(
    modifier: Modifier = Modifier,
    state: State<RateUsStep?>,
    fromRate: Boolean = true,
    onAction: (RateUsAction) -> Unit
) {

    // Only the top corners are rounded, so the sheet meets the bottom edge squarely.
    Surface(
        shape = RoundedCornerShape(topStart = Spacing.xxLarge, topEnd = Spacing.xxLarge),
        color = AppTheme.colors.surface,
        tonalElevation = Spacing.xxSmall,
    ) {
        // The caller's modifier goes on this Column, not on the Surface. navigationBarsPadding
        // keeps the content above the system navigation bar.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = Spacing.large, vertical = Spacing.regular)
        ) {
            BottomSheetDragHandle()
            RateUsBody(
                modifier = Modifier.fillMaxWidth(),
                step = state.value,
                fromRate = fromRate,
                onAction = { action -> onAction(action) }
            )
        }
    }
}

@Composable
private fun ColumnScope.BottomSheetDragHandle() {
    // A fixed 32 by 4 dp grey pill. It is a ColumnScope extension because
    // align(CenterHorizontally) is only available there.
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .height(4.dp)
            .width(32.dp)
            .background(Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(2.dp))
            .align(Alignment.CenterHorizontally)
    )
}

/**
 * Holds the rating and one sheet state that every step's content shares. Because all branches use
 * the same rating variable, a value chosen on the Stars step is still shown when the FeedbackForm
 * step appears.
 */
@Composable
private fun ColumnScope.RateUsBody(
    modifier: Modifier = Modifier,
    step: RateUsStep?,
    fromRate: Boolean = true,
    onAction: (RateUsAction) -> Unit
) {
    // The feedback form keeps the rating that was chosen before it was opened
    val initialRating = if (step is RateUsStep.FeedbackForm) step.rate else 0
    // remember keeps the first value, and a non-zero initialRating from a later step is copied in
    // below. Other step changes keep the local rating, because RateUsBody stays at the same
    // call site.
    var rating by remember { mutableStateOf(initialRating) }
    // Keyed on initialRating, so it re-runs only when that value changes. The zero check matters
    // when leaving the form. For example, a form with rate 2 sets rating to 2. A later
    // SuccessLowRate step makes initialRating 0, and the effect runs again but leaves rating at 2.
    LaunchedEffect(initialRating) {
        if (initialRating != 0) rating = initialRating
    }
    // Coroutines launched here are cancelled when RateUsBody leaves the composition. This includes
    // the hide calls started from ActionButton.
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded = true removes the half-open stop. The same state object is passed to
    // the content of every step.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    when (step) {
        is RateUsStep.Stars -> RateUsStarsStateContent(
            modifier = modifier,
            onAction = onAction,
            stars = rating,
            showActionButton = fromRate,
            scope = coroutineScope,
            modalBottomSheetState = state,
            onClick = {
                rating = it
                onAction(RateUsAction.Rate(rating))
            }
        )

        is RateUsStep.FeedbackForm -> RateUsFeedbackFormStateContent(
            modifier = modifier,
            onAction = onAction,
            stars = rating,
            scope = coroutineScope,
            modalBottomSheetState = state
        ) {
            // The local rating is set first so the Rate action carries the value just tapped.
            rating = it
            onAction(RateUsAction.Rate(rating))
        }

        is RateUsStep.SuccessHighRate -> RateUsSuccessHighRateStateContent(
            modifier = modifier,
            scope = coroutineScope,
            state = state,
            onAction = onAction
        )

        is RateUsStep.SuccessLowRate -> RateUsSuccessLowRateStateContent(
            modifier = modifier,
            scope = coroutineScope,
            state = state,
            onAction = onAction
        )

        // A null step shows the same stars content with the same arguments as RateUsStep.Stars.
        // Before any step arrives, the sheet therefore looks like the first step.
        null -> RateUsStarsStateContent(
            modifier = modifier,
            onAction = onAction,
            stars = rating,
            showActionButton = fromRate,
            scope = coroutineScope,
            modalBottomSheetState = state,
            onClick = {
                rating = it
                onAction(RateUsAction.Rate(rating))
            }
        )
    }
}

/**
 * Lays out title, subtitle and stars in column order. The modifier reaches only RatingBar, and the
 * rating is not stored here: the caller must feed the tapped value back in.
 */
@Composable
fun ColumnScope.RateUsStarsContent(
    modifier: Modifier = Modifier,
    rating: Int,
    onClick: (Int) -> Unit
) {
    Title()
    Subtitle()
    RatingBar(modifier = modifier, rating = rating, onClick = onClick)
}

@Composable
private fun RateUsSuccessHighRateStateContent(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    state: SheetState,
    onAction: (RateUsAction) -> Unit
) {
    // The caller's onAction is not passed through. This button can only emit RateInGoogle.
    RateUsSuccessBaseStateContent(
        modifier = modifier,
        title = stringResource(R.string.rate_us_hight_title),
        subtitle = stringResource(R.string.rate_us_success_high_subtitle),
        btnText = stringResource(R.string.rate_us_after_rate_action),
        scope = scope,
        modalBottomSheetState = state,
        onAction = {
            onAction(RateUsAction.RateInGoogle)
        }
    )
}

@Composable
private fun RateUsSuccessLowRateStateContent(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    state: SheetState,
    onAction: (RateUsAction) -> Unit
) {
    // Same layout as the high branch, but the button can only emit Close.
    RateUsSuccessBaseStateContent(
        modifier = modifier,
        title = stringResource(R.string.rate_us_low_title),
        subtitle = stringResource(R.string.rate_us_success_low_subtitle),
        btnText = stringResource(R.string.rate_us_after_low_rate_action),
        scope = scope,
        modalBottomSheetState = state,
        onAction = {
            onAction(RateUsAction.Close)
        }
    )
}

@Composable
private fun Title() {
    // Start and end padding come from the same dimension resource, so the title stays horizontally
    // symmetric.
    HeadlineText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.rate_us_title_horizontal_padding),
                top = Spacing.large,
                end = dimensionResource(R.dimen.rate_us_title_horizontal_padding)
            )
            .wrapContentHeight(),
        text = stringResource(R.string.rate_us_title)
    )
}

@Composable
private fun ColumnScope.Subtitle() {
    // The subtitle is centred on tablets and start-aligned on other devices. The align call is why
    // this is a ColumnScope extension.
    BodyText(
        modifier = Modifier
            .align(if (isTablet) Alignment.CenterHorizontally else Alignment.Start)
            .padding(
                start = dimensionResource(R.dimen.rate_us_subtitle_horizontal_padding),
                top = Spacing.small,
                end = dimensionResource(R.dimen.rate_us_subtitle_horizontal_padding)
            )
            .wrapContentHeight(),
        text = stringResource(R.string.rate_us_subtitle)
    )
}

@Composable
fun RatingBar(
    modifier: Modifier,
    rating: Int,
    onClick: (Int) -> Unit
) {
    // SpaceAround spreads the five stars with equal space around each.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Spacing.medium),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Stars up to the current rating are full, the rest are empty
        when (rating) {
            // Each star reports its own 1-based position whatever its fill. Tapping the third star
            // when the rating is 5 lowers it to 3. Tapping the fifth when it is 0 sets it to 5.
            0 -> {
                EmptyStar { onClick(1) }
                EmptyStar { onClick(2) }
                EmptyStar { onClick(3) }
                EmptyStar { onClick(4) }
                EmptyStar { onClick(5) }
            }

            1 -> {
                FullStar { onClick(1) }
                EmptyStar { onClick(2) }
                EmptyStar { onClick(3) }
                EmptyStar { onClick(4) }
                EmptyStar { onClick(5) }
            }

            2 -> {
                FullStar { onClick(1) }
                FullStar { onClick(2) }
                EmptyStar { onClick(3) }
                EmptyStar { onClick(4) }
                EmptyStar { onClick(5) }
            }

            3 -> {
                FullStar { onClick(1) }
                FullStar { onClick(2) }
                FullStar { onClick(3) }
                EmptyStar { onClick(4) }
                EmptyStar { onClick(5) }
            }

            4 -> {
                FullStar { onClick(1) }
                FullStar { onClick(2) }
                FullStar { onClick(3) }
                FullStar { onClick(4) }
                EmptyStar { onClick(5) }
            }

            5 -> {
                FullStar { onClick(1) }
                FullStar { onClick(2) }
                FullStar { onClick(3) }
                FullStar { onClick(4) }
                FullStar { onClick(5) }
            }

            else -> {
                // Any value outside 0 to 5, such as -1 or 6, draws the same five empty stars as 0.
                EmptyStar { onClick(1) }
                EmptyStar { onClick(2) }
                EmptyStar { onClick(3) }
                EmptyStar { onClick(4) }
                EmptyStar { onClick(5) }
            }
        }
    }
}

@Composable
private fun EmptyStar(onClick: () -> Unit) {
    // clickable comes before padding, so the horizontal padding is inside the tap area. The
    // content description is the literal string shown.
    Image(
        painter = painterResource(R.drawable.ic_star_empty),
        contentDescription = "ic_star_empty",
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = Spacing.small)
    )
}

@Composable
private fun FullStar(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_star_full),
        contentDescription = "ic_star_full",
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = Spacing.small)
    )
}

@Composable
fun ColumnScope.ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    isWideScreen: Boolean,
    scope: CoroutineScope,
    modalBottomSheetState: SheetState,
    onBtnClick: () -> Unit
) {
    // On wide screens the button is centred with a fixed width from resources. Otherwise it fills
    // the width minus resource padding. Both variants share the large top and xLarge bottom
    // spacing.
    val buttonModifier = if (isWideScreen) {
        modifier
            .align(Alignment.CenterHorizontally)
            .width(dimensionResource(R.dimen.rate_us_button_width))
            .padding(top = Spacing.large, bottom = Spacing.xLarge)
    } else {
        modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.rate_us_button_horizontal_padding),
                top = Spacing.large,
                end = dimensionResource(R.dimen.rate_us_button_horizontal_padding),
                bottom = Spacing.xLarge
            )
    }
    // hide() runs in a launched coroutine, so onBtnClick is called straight away rather than after
    // the sheet finishes hiding.
    val onClick = {
        scope.launch {
            modalBottomSheetState.hide()
        }
        onBtnClick()
    }
    // The chosen modifier and the combined click handler are handed to TelriRia together with the
    // label text.
    TelriRia(modifier = buttonModifier, text = text, onClick = onClick)
}
