/*
 * Renders the feedback-form state of the rate-us bottom sheet: the star row, a title with a live
 * character counter, a comment field capped at 1000 characters and a submit button. The comment
 * text lives in local saveable state. The field writes edits back to it, and the counter and the
 * submit action read from it. Star taps go straight to onClick. Pressing the button sends
 * RateUsAction.Submit carrying the current text.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ixdezo.android_avocado.feature.rate.ui.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction
import com.ixdezo.android_avocado.util.isTablet
import kotlinx.coroutines.CoroutineScope
import app.theme.AppTheme
import app.ui.tokens.SpacingTokens

@Composable
fun ColumnScope.RateUsFeedbackFormStateContent(
    modifier: Modifier = Modifier,
    onAction: (RateUsAction) -> Unit,
    stars: Int,
    scope: CoroutineScope,
    modalBottomSheetState: SheetState,
    onClick: (Int) -> Unit
) {
    // rememberSaveable keeps the typed comment across recomposition and configuration changes such
    // as rotation. It starts empty, so the counter first reads "0 / 1000".
    var inputText by rememberSaveable { mutableStateOf("") }

    RateUsStarsContent(modifier = modifier, rating = stars, onClick = onClick)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.rate_us_feedback_horizontal_padding),
                top = SpacingTokens.spacing40,
                end = dimensionResource(R.dimen.rate_us_feedback_horizontal_padding)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.custom_rate_us_title), color = colorResource(R.color.rate_us_feedback_text), style = AppTheme.typography.regular)

        // The counter is built from the current text length, so 25 typed characters show "25 /
        // 1000". The 1000 here must stay equal to the limit checked in CommentInputText, or the
        // counter and the cap will disagree.
        Text(text = "${inputText.length} / 1000", color = colorResource(R.color.rate_us_counter_text), style = AppTheme.typography.regular)
    }

    // Writing back to inputText recomposes both the counter and the field, which keeps them in
    // step on every keystroke.
    CommentInputText(inputText = inputText, onValueChange = { changedText -> inputText = changedText })

    // The click lambda reads inputText when it runs, so Submit carries whatever the field holds at
    // that moment, possibly an empty string.
    ActionButton(
        text = stringResource(R.string.custom_rate_us_action_button_text),
        isWideScreen = isTablet,
        scope = scope,
        modalBottomSheetState = modalBottomSheetState,
        onBtnClick = { onAction(RateUsAction.Submit(inputText)) }
    )
}

@Composable
private fun CommentInputText(inputText: String, onValueChange: (String) -> Unit) {
    // The stroke width is reused as the container's top padding.
    val strokeWidth = SpacingTokens.spacing2
    Box(
        modifier = Modifier
            .height(112.dp)
            .padding(start = dimensionResource(R.dimen.rate_us_feedback_horizontal_padding), top = strokeWidth, end = dimensionResource(R.dimen.rate_us_feedback_horizontal_padding))
    ) {
        // matchParentSize sizes the rounded background to the outer 112dp box, so it is drawn
        // behind the TextField at a fixed size regardless of how much text is entered.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(colorResource(R.color.input_background), RoundedCornerShape(SpacingTokens.cornerRadius))
        )
        // The field has a fixed 112dp height and maxLines of 3, so text beyond three lines scrolls
        // inside it instead of growing the sheet.
        TextField(
            value = inputText,
            onValueChange = { inputText ->
                // Input longer than 1000 characters is ignored
                if (inputText.length <= 1000) {
                    // A change that would pass the limit is dropped whole, not truncated. For
                    // example, a paste that would reach 1005 characters leaves the previous text
                    // unchanged.
                    onValueChange(inputText)
                }
            },
            modifier = Modifier
                .height(112.dp)
                .fillMaxWidth(),
            textStyle = AppTheme.typography.body.copy(color = colorResource(R.color.rate_us_feedback_text)),
            placeholder = { Text(text = stringResource(R.string.custom_rate_us_comment_hint)) },
            maxLines = 3,
            shape = RoundedCornerShape(SpacingTokens.cornerRadius),
            colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = colorResource(R.color.input_border_focused),
                unfocusedIndicatorColor = colorResource(R.color.input_border_unfocused)
            )
        )
    }
}
