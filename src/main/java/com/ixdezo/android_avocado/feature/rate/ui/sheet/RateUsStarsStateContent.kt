/*
 * Renders the stars-only state of the rate-us sheet: the star row followed by a ghost button, or
 * by a fixed bottom spacer when showActionButton is false. Star taps go to onClick. The button
 * hides the sheet in the caller's coroutine scope and reports RateUsAction.RemindLater to
 * onAction.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ixdezo.android_avocado.feature.rate.ui.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.button.GhostButton
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.tokens.SpacingTokens

@Composable
fun ColumnScope.RateUsStarsStateContent(
    modifier: Modifier = Modifier,
    onAction: (RateUsAction) -> Unit,
    stars: Int,
    showActionButton: Boolean = true,
    scope: CoroutineScope,
    modalBottomSheetState: SheetState,
    onClick: (Int) -> Unit,
) {
    RateUsStarsContent(modifier = modifier, rating = stars, onClick = onClick)
    if (showActionButton) {
        GhostButton(
            modifier = Modifier.padding(vertical = SpacingTokens.spacing40),
            text = stringResource(R.string.custom_rate_us_stars_state_action_button_text),
            onBtnClick = { scope.closeSheetAndNotify(onAction, modalBottomSheetState) }
        )
    } else {
        // The spacer keeps bottom room under the stars when no button is shown.
        Spacer(modifier = Modifier.height(SpacingTokens.bottomSpacing))
    }
}

/**
 * hide is a suspending animation, so it is launched in its own coroutine in the receiver scope.
 * The function itself returns without waiting for it.
 */
private fun CoroutineScope.closeSheetAndNotify(onAction: (RateUsAction) -> Unit, modalBottomSheetState: SheetState) {
    launch {
        modalBottomSheetState.hide()
    }
    // This runs right after the launch and does not wait for the hide to finish, so RemindLater is
    // delivered while the sheet may still be closing.
    onAction(RateUsAction.RemindLater)
}
