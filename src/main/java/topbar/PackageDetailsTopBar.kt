/*
 * Draws a package-details top bar that always has a back button. When the model has a non-blank
 * title, it also draws a block with the title, a row with the price, optional awaiting text and
 * extra info, then a spacer and a divider. PackageDetailsTopBarUi supplies all text and the
 * awaiting color, and the private composables below draw the row's pieces. The back button, title,
 * price and description carry test tags.
 */
package topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.ixdezo.android_avocado.R
import androidx.compose.ui.platform.testTag

@Composable
fun PackageDetailsTopBar(
    modifier: Modifier = Modifier,
    ui: PackageDetailsTopBarUi? = null,
    onBackClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        IconButton(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.base)
                .testTag("back-button"),
            onClick = onBackClick
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back_btn),
                contentDescription = null
            )
        }
        // isNullOrBlank on a safe call is also true for a null ui, so the details block needs both
        // a model and a non-blank title; ui is non-null inside it.
        if (!ui?.title.isNullOrBlank()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = ui?.title.orEmpty(),
                    color = colorResource(2131099677),
                    modifier = Modifier
                        .testTag("package-name")
                        .fillMaxWidth(),
                    style = AppTheme.typography.title
                )
                Row(
                    modifier = Modifier
                        .padding(end = AppTheme.spacing.small, top = AppTheme.spacing.twoAndHalf),
                    verticalAlignment = Alignment.a()
                ) {
                    // The template joins price and currency with one space, so the empty defaults
                    // render as a single space.
                    DetailsPrice(
                        "${ui?.price} ${ui?.currency}",
                        modifier = Modifier.testTag("package-price")
                    )
                    // hasAwaitingText checks only for null, so an empty awaiting string still adds
                    // the spacer and an empty Text.
                    if (ui?.hasAwaitingText() == true) {
                        Spacer(modifier = Modifier.width(AppTheme.spacing.twoAndHalf))
                        DetailsAwaiting(ui.awaitingText.orEmpty(), ui.awaitingTextColor)
                    }
                    // Weight 1 with fill gives the description the row's width left after price
                    // and awaiting text. DetailsExtraInfo then caps it at 200 dp. A null extraInfo
                    // becomes empty and draws nothing.
                    DetailsExtraInfo(
                        ui?.extraInfo.orEmpty(),
                        width = 200.dp,
                        modifier = Modifier
                            .testTag("package-description")
                            .padding(start = AppTheme.spacing.base)
                            .weight(weight = 1f, fill = true)
                    )
                }
                // The gap and 1 dp full-width divider close the details block; neither appears
                // when the title is blank.
                Spacer(modifier = Modifier.height(AppTheme.spacing.twoAndHalf))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = colorResource(2131100703)
                )
            }
        }
    }
}

@Composable
private fun DetailsPrice(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(2131100675),
        style = AppTheme.typography.button3
    )
}

/**
 * Blank text emits no Text at all, so the row keeps only price and awaiting text. Other text is
 * capped at the given width and three lines.
 */
@Composable
private fun DetailsExtraInfo(text: String, width: Dp, modifier: Modifier = Modifier) {
    if (text.isNotBlank()) {
        Text(
            text = text,
            modifier = modifier.widthIn(max = width),
            color = Color.g(),
            textAlign = TextAlign.b(),
            overflow = TextOverflow.b(),
            maxLines = 3,
            style = AppTheme.typography.caption1
        )
    }
}

/**
 * The color comes from the model, so callers can recolor the awaiting state without resources.
 */
@Composable
private fun DetailsAwaiting(text: String, color: Color) {
    Text(
        text = text,
        color = color,
        style = AppTheme.typography.button3
    )
}
