/*
 * Shows a modal Material 3 bottom sheet holding an optional image, a centred title, an optional
 * subtitle, a primary button and a SupportText line. ModalBottomSheetDefault sets up the sheet
 * itself (shape, colours, drag handle, dismissal) and passes its content arguments unchanged to
 * the private BottomSheetDefaultContent, which stacks them in one column. The caller creates and
 * holds the SheetState, so showing, hiding and animating the sheet happen outside this code.
 * Dismissing the sheet only calls onBottomSheetDismiss. The preview renders the content alone
 * inside AppTheme, without the sheet around it.
 */
package tv.oneplusone.core.ui.components.infowarning

import telriria.TelriRia
import ui.text.SupportText
import app.theme.AppTheme
import tv.oneplusone.core.ui.utils.withTestTag
import tv.oneplusone.designsystem.util.DialogSystemBarEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetDefault(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    buttonText: String,
    onTextClick: ((String) -> Unit),
    onBottomSheetDismiss: (() -> Unit),
    onConfirm: () -> Unit,
    sheetState: SheetState,
    imageUrl: String = ""
) {
    // Only the top corners are rounded, with the theme's m spacing as the radius, so the sheet's
    // bottom edge stays square.
    ModalBottomSheet(
        shape = RoundedCornerShape(topStart = AppTheme.spacing.m, topEnd = AppTheme.spacing.m),
        containerColor = AppTheme.colors.bottomSheetBackground,
        sheetState = sheetState,
        onDismissRequest = onBottomSheetDismiss,
        dragHandle = { BottomSheetDefaults.DragHandle(color = AppTheme.colors.bottomSheetDrag) },
        modifier = modifier
    ) {
        // Called inside the sheet's content, so it belongs to the sheet's composition and not the
        // caller's screen; false is passed for the light status bar icon flag.
        DialogSystemBarEffect(isLightStatusBarIconColor = false)
        BottomSheetDefaultContent(
            onConfirm = onConfirm,
            onTextClick = onTextClick,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            imageUrl = imageUrl
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetDefaultContent(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onTextClick: ((String) -> Unit),
    title: String,
    subtitle: String?,
    buttonText: String,
    imageUrl: String = ""
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty imageUrl, which is the default, skips the image entirely. No request is built,
        // and no space or bottom padding is reserved for it.
        if (imageUrl.isNotEmpty()) {
            // The request uses both network and disk caching and crossfades when loaded. Width
            // fills the column while height is capped at 193 dp. With a null content description,
            // accessibility services treat the image as decorative.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .networkCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.l)
                    .heightIn(max = 193.dp)
            )
        }
        Text(
            text = title,
            style = AppTheme.typography.h2Bold,
            color = AppTheme.colors.onBackground,
            textAlign = TextAlign.Center,
        )

        // This gap stays even when subtitle is null, so then the title is followed by s plus xl
        // spacing before the button.
        Spacer(modifier = Modifier.size(size = AppTheme.spacing.s))

        if (subtitle != null) {
            Text(
                text = subtitle,
                style = AppTheme.typography.regular,
                color = AppTheme.colors.onSecondary,
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.size(size = AppTheme.spacing.xl))

        // Tests can find this button by its test tag, so changing the string changes how they
        // locate it.
        TelriRia(
            modifier = Modifier
                .withTestTag("bottom-sheet-info-warning-chief-button")
                .fillMaxWidth(),
            text = buttonText,
            onClick = onConfirm
        )

        Spacer(modifier = Modifier.size(size = AppTheme.spacing.m))

        // onTextClick is passed through unchanged; the String it receives comes from SupportText.
        SupportText(onTextClick = onTextClick)

        Spacer(modifier = Modifier.size(AppTheme.spacing.xxl))
    }
}

@Preview
@Composable
private fun BottomSheetDefaultContentPreview() {
    AppTheme {
        // The lambdas do nothing and imageUrl keeps its empty default, so the preview shows no
        // image and loads nothing over the network.
        BottomSheetDefaultContent(
            title = "titleResource",
            subtitle = "subtitleResource",
            buttonText = "buttonTextResource",
            onTextClick = { },
            onConfirm = { },
        )
    }
}
