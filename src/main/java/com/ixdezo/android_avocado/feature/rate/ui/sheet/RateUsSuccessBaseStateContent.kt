/*
 * Renders the success state of a rate-us bottom sheet as a horizontally centered column: a smile
 * image, a title, a subtitle and an action button, stacked top to bottom. The public composable
 * gets all text from its caller. Clicking the button only reports RateUsAction.Close through
 * onAction. The coroutine scope and sheet state are passed on to ActionButton as received. The
 * subtitle's placement depends on isTablet.
 */
package com.ixdezo.android_avocado.feature.rate.ui.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction
import com.ixdezo.android_avocado.util.isTablet
import components.TitleText
import kotlinx.coroutines.CoroutineScope
import app.ui.tokens.SpacingTokens

/**
 * The opt-in is required because SheetState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RateUsSuccessBaseStateContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    btnText: String,
    scope: CoroutineScope,
    modalBottomSheetState: SheetState,
    onAction: (RateUsAction) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageSmile()
        Title(title)
        Subtitle(subtitle)
        // isTablet is read once here for the button's isWideScreen flag, while Subtitle reads it
        // separately.
        val isTablet = isTablet
        ActionButton(
            text = btnText,
            isWideScreen = isTablet,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            onBtnClick = {
                onAction(RateUsAction.Close)
            }
        )
    }
}

/**
 * The ColumnScope receiver makes align() available, letting the subtitle override the Column's
 * CenterHorizontally for itself alone.
 */
@Composable
private fun ColumnScope.Subtitle(
    subtitle: String
) {
    // textAlign centers lines within the text's own bounds, while align places those bounds in the
    // column, so on phones a short subtitle hugs the start edge but its wrapped lines stay
    // centered.
    Text(
        text = subtitle,
        modifier = Modifier
            // Centered on tablets, start-aligned otherwise
            .align(
                if (isTablet) Alignment.CenterHorizontally else Alignment.Start
            )
            .padding(
                start = dimensionResource(R.dimen.rate_us_success_horizontal_padding),
                top = SpacingTokens.subtitleTopSpacing,
                end = dimensionResource(R.dimen.rate_us_success_horizontal_padding)
            )
            .wrapContentHeight(),
        color = colorResource(R.color.rate_us_success_text),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subtitle
    )
}

@Composable
private fun Title(title: String) {
    // The title fills the full width and is padded with the feedback horizontal dimension, not the
    // success one the subtitle uses.
    TitleText(
        Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.rate_us_feedback_horizontal_padding),
                top = SpacingTokens.topSpacing,
                end = dimensionResource(R.dimen.rate_us_feedback_horizontal_padding)
            )
            .wrapContentHeight(),
        title
    )
}

@Composable
private fun ImageSmile() {
    // The resource name string doubles as the accessibility description announced by screen
    // readers.
    Image(
        painter = painterResource(id = R.drawable.ic_rate_use_smile),
        contentDescription = "ic_rate_use_smile",
        modifier = Modifier
            .padding(
                top = SpacingTokens.topSpacing,
            ),
    )
}
