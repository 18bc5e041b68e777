/*
 * Shows the actions for one asset in a modal bottom sheet, one tappable row per action. The sheet
 * reads its rows from the view model's `actions` state and redraws whenever that state changes. A
 * tapped row sends only its action type back to `performAction`, which decides what the action
 * does. The sheet never closes itself: `onDismiss` runs only when the bottom sheet asks to be
 * dismissed, for example by a swipe or an outside tap.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType

import app.theme.AppTheme

import app.ui.tokens.SpacingTokens

import tv.oneplusone.designsystem.util.DialogSystemBarEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetActionsBottomSheetContent(
    modifier: Modifier = Modifier,
    viewModel: AssetActionsViewModel,
    onDismiss: () -> Unit = {},
) {
    // Skipping the partially expanded state makes the sheet open straight to its full content
    // height, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // `collectAsState` with no initial value reads the current value of a state flow, so `actions`
    // always has a list to draw, even on the first frame.
    val actions by viewModel.actions.collectAsState()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = AppTheme.colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Runs inside the sheet content, so it takes effect only while the sheet is composed.
        DialogSystemBarEffect(isLightStatusBarIconColor = false)
        actions.forEach { action ->
            key(action.type) {
                val iconPainter = painterResource(action.icon)
                ActionItem(
                    type = action.type,
                    iconPainter = iconPainter,
                    title = action.title,
                    tint = action.iconTint,
                    onClick = { viewModel.performAction(it) },
                )
            }
        }
        // Leaves space below the last row so it does not sit at the sheet's bottom edge.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing24))
    }
}

/**
 * One full-width row with an icon followed by a title. The same `tint` colours both the icon and
 * the text.
 */
@Composable
private fun ActionItem(
    type: AssetActionsType,
    iconPainter: Painter,
    title: String,
    tint: Color = Color.White,
    onClick: (AssetActionsType) -> Unit,
) {
    // Remembered so the ripple's press state persists across recompositions of this row.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = Color.White),
                onClick = { onClick(type) },
            )
            .padding(horizontal = SpacingTokens.spacing16, vertical = SpacingTokens.spacing12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = Modifier.size(SpacingTokens.spacing16),
            tint = tint,
        )
        Spacer(modifier = Modifier.width(SpacingTokens.spacing8))
        Text(
            text = title,
            color = tint,
            style = AppTheme.typography.regular,
        )
    }
}
