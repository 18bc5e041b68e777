/*
 * Draws a full-screen error view from an ErrorDialogData: a toolbar with a back button and title,
 * a gradient circle holding two icons, a centered title and description, a main action, an
 * optional secondary action and an optional HTML footer. Every text field is resolved the same
 * way, using its resource id when one is set and its literal value otherwise. The composable keeps
 * no state of its own, and every click is passed to a callback supplied by the caller.
 */
package app.ui.errordialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.errordialog.model.ErrorDialogData
import app.ui.text.HtmlText
import telriria.TelriRia
import com.ixdezo.android_avocado.compose.buttons.SecondaryButton

/**
 * onSecondaryAction defaults to a no-op, so callers whose data has no secondary label can leave it
 * out.
 */
@Composable
fun ErrorDialogContent(
    modifier: Modifier,
    data: ErrorDialogData,
    onBackClick: () -> Unit,
    onMainAction: () -> Unit,
    onSecondaryAction: () -> Unit = {}
) {
    // The incoming modifier is extended with fillMaxSize, so the column claims the whole area it
    // is given and lays out its children from top to bottom.
    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.l),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the back arrow does nothing except call onBackClick; any navigation happens
            // in the caller.
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // When toolbarTitle.resId is set, the localized string replaces value; value is used
            // only when resId is null.
            val toolbarTitle = data.toolbarTitle.resId?.let { stringResource(it) } ?: data.toolbarTitle.value
            Text(
                text = toolbarTitle,
                color = ColorPalette.textPrimary,
                style = AppTheme.typography.title
            )
        }
        // weight(1f) gives this box all the height left over after the toolbar, buttons and footer
        // are measured, which pushes the action buttons and footer to the bottom of the screen.
        Box(modifier = Modifier.weight(1f).padding(top = AppTheme.spacing.xl)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 176 dp circle clips its gradient background to CircleShape, and the two
                // icons inside are aligned to its top and bottom centers.
                Box(
                    modifier = Modifier
                        .size(176.dp)
                        .height(176.dp)
                        .clip(CircleShape)
                        .background(
                            Brush.linearGradient(
                                colors = listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)
                            )
                        )
                ) {
                    // Color.Unspecified keeps the drawable's own colors instead of applying a
                    // tint; widthIn caps this icon at 50 dp wide.
                    Icon(
                        painter = painterResource(data.topIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 50.dp)
                            .align(Alignment.TopCenter)
                            .padding(top = AppTheme.spacing.xl),
                        tint = Color.Unspecified
                    )
                    // The bottom icon may be up to 120 dp wide and is anchored to the circle's
                    // bottom center.
                    Icon(
                        painter = painterResource(data.bottomIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 120.dp)
                            .align(Alignment.BottomCenter)
                            .padding(top = AppTheme.spacing.xl),
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.spacing.xxl))
                // The title and description follow the same resId-before-value rule as the toolbar
                // title.
                val title = data.title.resId?.let { stringResource(it) } ?: data.title.value
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.text,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.h1Bold
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.s))
                val description = data.description.resId?.let { stringResource(it) } ?: data.description.value
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.l))
        val mainActionText = data.mainActionText.resId?.let { stringResource(it) } ?: data.mainActionText.value
        // Receives the resolved main label and onMainAction. Its side and bottom padding match the
        // secondary button below, so the two stay aligned.
        TelriRia(
            modifier = Modifier.fillMaxWidth().padding(
                start = AppTheme.spacing.l,
                end = AppTheme.spacing.l,
                bottom = AppTheme.spacing.s
            ),
            text = mainActionText,
            onClick = onMainAction
        )
        // A null secondaryActionText collapses to an empty string. For example, data with no
        // secondary text gives "", which hides the button below. A resource that resolves to an
        // empty string hides it too.
        val secondaryActionText = data.secondaryActionText?.let { text ->
            text.resId?.let { stringResource(it) } ?: text.value
        } ?: ""
        // The secondary action is shown only when it has a label
        if (secondaryActionText.isNotEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.s))
            SecondaryButton(
                modifier = Modifier.fillMaxWidth().padding(
                    start = AppTheme.spacing.l,
                    end = AppTheme.spacing.l,
                    bottom = AppTheme.spacing.s
                ),
                name = secondaryActionText,
                onBtnClick = onSecondaryAction
            )
        }
        // footerText is treated as a string resource id, and the resolved string is rendered as
        // HTML by HtmlText.
        if (data.footerText != null) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.l))
            HtmlText(stringResource(data.footerText))
            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))
        } else {
            // With no footer, a single xxxl spacer replaces the l + footer + xl block and keeps
            // some distance below the buttons.
            Spacer(modifier = Modifier.height(AppTheme.spacing.xxxl))
        }
    }
}
