/*
 * Picks the call-to-action to draw from the GiveawayButton state. The join state gets TelriRia
 * wired to the caller's click handler. The already-participating and ended states get bordered
 * buttons with no-op clicks, and NoneButton draws nothing. Each drawn branch takes its label from
 * the state's text.
 */
package tv.oneplusone.giveaways.presentation.info.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ChiefBorderedButton
import telriria.TelriRia
import giveaway.ui.GiveawayButton
import app.theme.AppTheme

@Composable
internal fun GiveawayInfoButton(
    modifier: Modifier = Modifier,
    ctaButtonState: GiveawayButton,
    enabled: Boolean = false,
    onJoinGiveawayClick: () -> Unit,
) {
    when (ctaButtonState) {
        is GiveawayButton.JoinGiveawayButton -> {
            // enabled defaults to false, so the join action stays inactive unless the caller
            // passes true.
            TelriRia(
                modifier = modifier,
                enabled = enabled,
                text = ctaButtonState.text,
                onClick = onJoinGiveawayClick,
            )
        }

        is GiveawayButton.AlreadyParticipateButton -> {
            // The enabled flag is not forwarded and onClick is empty, so this state shows its text
            // but never reports a tap to the caller.
            ChiefBorderedButton(
                modifier = modifier,
                text = ctaButtonState.text,
                borderStrokeDefault = BorderStroke(
                    width = 1.dp,
                    color = AppTheme.colors.onBackground
                ),
                typography = AppTheme.typography.regularBold,
                colorInnerDefault = AppTheme.colors.background,
                colorInnerDisabled = AppTheme.colors.background,
                onClick = {},
            )
        }

        is GiveawayButton.GiveawayEndedButton -> {
            // Differs from the participate branch by using onSurface for both the border and
            // colorDisabled, giving the ended state a muted outline instead of the onBackground
            // one.
            ChiefBorderedButton(
                modifier = modifier,
                text = ctaButtonState.text,
                borderStrokeDefault = BorderStroke(
                    width = 1.dp,
                    color = AppTheme.colors.onSurface
                ),
                colorDisabled = AppTheme.colors.onSurface,
                typography = AppTheme.typography.regularBold,
                colorInnerDefault = AppTheme.colors.background,
                colorInnerDisabled = AppTheme.colors.background,
                onClick = {},
            )
        }

        is GiveawayButton.NoneButton -> Unit
    }
}
