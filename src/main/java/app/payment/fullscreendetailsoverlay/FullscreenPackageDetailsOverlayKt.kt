/*
 * Shows package details as a full-screen overlay that slides up from the bottom when visible turns
 * true and back down when it turns false. The public composable wraps the animation, a back-press
 * handler and a background box around the content. The content stacks a top bar over a scrolling
 * column, and the column renders the state's HTML description as styled text with tappable links.
 * Both the system back press and the top bar's back button call the same onDismiss, so the overlay
 * only slides away once the caller sets visible to false.
 */
package app.payment.fullscreendetailsoverlay

import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.appbar.appTopAppBar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml

@Composable
fun FullscreenPackageDetailsOverlay(
    visible: Boolean,
    detailsState: PackageDetailsModels.PackageDetailsState,
    onDismiss: () -> Unit
) {
    // The { it } lambda uses the full height as the offset, so the overlay starts and ends just
    // below the screen; for example, a 2000 px tall overlay moves from y=2000 to 0 over 350 ms at
    // constant speed.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(animationSpec = tween(durationMillis = 350, easing = LinearEasing)) { it },
        exit = slideOutVertically(animationSpec = tween(durationMillis = 350, easing = LinearEasing)) { it }
    ) {
        // Because the handler sits inside AnimatedVisibility, it exists only while the content is
        // composed, and that includes the exit slide.
        BackHandler(enabled = true, onBack = onDismiss)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.overlayBackground)
        ) {
            OverlayContent(
                detailsState = detailsState,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
private fun OverlayContent(
    detailsState: PackageDetailsModels.PackageDetailsState,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        appTopAppBar(
            title = stringResource(R.string.package_name),
            onBackClick = onDismiss
        )

        // verticalScroll comes before padding, so the padding scrolls along with the text instead
        // of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = AppTheme.dimensions.contentHorizontalPadding,
                    vertical = AppTheme.dimensions.contentVerticalPadding
                )
        ) {
            HtmlText(detailsState.htmlDescription)
        }
    }
}

@Composable
private fun HtmlText(text: String) {
    val uriHandler = LocalUriHandler.current

    val fontSize = AppTheme.typography.body.fontSize
    // With no keys, this is built once per HtmlText instance, so links keep the color and body
    // font size captured at first composition.
    val linkStyles = remember {
        val style = SpanStyle(
            color = ColorPalette.link,
            fontSize = fontSize
        )
        TextLinkStyles(style = style)
    }

    // The HTML is parsed again only when text changes, and the listener keeps the uriHandler
    // captured at that parse.
    val annotatedString = remember(text) {
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = linkStyles,
            // Only URL links are opened, other link kinds are ignored
            linkInteractionListener = LinkInteractionListener { link ->
                (link as? LinkAnnotation.Url)?.url?.let { url ->
                    uriHandler.openUri(url)
                }
            }
        )
    }

    // Link spans keep their own link color, and all other text is drawn light gray.
    Text(
        text = annotatedString,
        modifier = Modifier,
        color = Color.LightGray,
        style = AppTheme.typography.body
    )
}
