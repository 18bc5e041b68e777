/*
 * Draws the bottom action area for package details: an optional balance line, a full-width
 * subscribe button and an optional HTML caption whose links open through the platform URI handler.
 * PackageDetailsActionBlock stacks these in a centred column on the surface colour and hands off
 * to BalanceText and ActionSubline. The button's click goes straight to onSubscribeClick. The only
 * state kept is remembered link styles and parsed caption text.
 */
package bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import telriria.DefaultButton
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.ui.utils.withTestTag

@Composable
private fun ActionSubline(subline: String) {
    // The handler is read during composition because the link callback runs later, outside any
    // composable scope, where CompositionLocals cannot be read.
    val uriHandler = LocalUriHandler.current
    val linkFontSize = AppTheme.typography.body.fontSize
    // This remember has no keys, so the link colour and font size seen on first composition are
    // kept for as long as this call stays in the composition.
    val linkStyles = remember {
        TextLinkStyles(
            SpanStyle(
                color = ColorPalette.link,
                fontSize = linkFontSize
            )
        )
    }
    // The subline is HTML; tapping a URL link opens it through the platform URI handler.
    val text = remember(subline) {
        // The text is parsed again only when subline changes. Links that are not Url annotations
        // are ignored when tapped.
        AnnotatedString.fromHtml(
            subline,
            linkStyles
        ) { link ->
            (link as? LinkAnnotation.Url)?.url?.let { url ->
                uriHandler.openUri(url)
            }
        }
    }
    // The bottom padding is applied before the horizontal padding, which gives the same result as
    // chaining the two directly.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimens.spacingMedium)
            .then(
                Modifier.padding(horizontal = AppTheme.dimens.spacingMedium)
            ),
        color = ColorPalette.textSecondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption
    )
}

@Composable
fun BalanceText(
    balance: String?,
    modifier: Modifier = Modifier
) {
    // A null, empty or whitespace-only balance emits nothing, so the caller's modifier and padding
    // take no space.
    if (balance.isNullOrBlank()) {
        return
    }
    // The resource is resolved with a literal "%s" argument and then filled with the balance.
    val text = String.format(stringResource(2132017280, "%s"), balance)
    Text(
        text = text,
        modifier = modifier,
        color = Color.White,
        style = AppTheme.typography.body
    )
}

@Composable
fun PackageDetailsActionBlock(
    balance: String,
    buttonLabel: String?,
    subline: String?,
    onSubscribeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.surface)
            .padding(top = AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank balance leaves out the row entirely, so no spacing is added above the button.
        if (balance.isNotBlank()) {
            BalanceText(
                balance,
                Modifier
                    .withTestTag("account-balance")
                    .padding(
                        start = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingMedium,
                        bottom = AppTheme.dimens.spacingSmall
                    )
            )
        }
        // A null label gives a button with empty text that can still be clicked.
        val string = buttonLabel ?: ""
        DefaultButton(
            modifier = Modifier
                .withTestTag("package-connect-button")
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.spacingMedium)
                .padding(bottom = AppTheme.dimens.spacingLarge),
            text = string,
            textStyle = AppTheme.typography.button,
            backgroundColor = ColorPalette.accent,
            contentColor = ColorPalette.onAccent,
            onClick = onSubscribeClick
        )
        // An empty but non-null subline still composes ActionSubline, which adds its bottom
        // padding.
        if (subline != null) {
            ActionSubline(subline)
        }
    }
}
