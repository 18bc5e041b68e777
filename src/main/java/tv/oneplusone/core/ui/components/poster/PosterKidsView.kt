/*
 * Renders one kids poster tile as a fixed-width column: a rounded, clickable image box, then a
 * single-line title. Inside the box, later children paint over earlier ones in this order: the
 * image, a selection overlay, a premium icon for some purchase states, and a progress bar. Both
 * click and long click hand the same data object back to the caller. The image's aspect ratio
 * comes from the poster type. The selection overlay's size comes from getPosterHeight and
 * getPosterWidth for that type.
 */
package tv.oneplusone.core.ui.components.poster

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import poster.GradientProgress
import poster.PosterImage
import poster.PosterViewUi
import poster.SelectedPosterOverlay
import poster.getPosterHeight
import poster.getPosterWidth
import resources.R
import theme.AppColors
import app.theme.AppTheme
import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.components.poster.PosterType.Companion.aspectRatio

/**
 * Only posterSize.width is read; the height is unused here.
 */
@Composable
fun PosterKidsView(
    modifier: Modifier = Modifier,
    data: PosterViewUi,
    posterSize: DpSize,
    onClickState: (PosterViewUi) -> Unit,
    onLongClickState: (PosterViewUi) -> Unit
) {
    // The whole column takes data.title as its content description, so accessibility services
    // announce the tile by its title.
    Column(
        modifier = modifier
            .width(posterSize.width)
            .semantics { contentDescription = data.title },
    ) {
        // Clip is applied before combinedClickable, so the press ripple is also cut to the 8 dp
        // rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .combinedClickable(
                    onLongClick = { onLongClickState.invoke(data) },
                    onClick = { onClickState.invoke(data) },
                ),
        ) {
            PosterImage(
                imageUrl = data.imageUrl,
                aspectRatio = data.type.aspectRatio,
            )

            // The overlay is sized from the poster type helpers rather than from posterSize.
            if (data.isSelected) {
                SelectedPosterOverlay(
                    modifier = Modifier
                        .height(getPosterHeight(data.type))
                        .width(getPosterWidth(data.type))
                )
            }

            // PURCHASE, SUBSCRIPTION and RESTORE_ACCESS show the premium badge in the top-left
            // corner, while AVAILABLE draws nothing; Color.Unspecified keeps the drawable's own
            // colors.
            when (data.purchaseState) {
                PurchaseState.PURCHASE,
                PurchaseState.SUBSCRIPTION,
                PurchaseState.RESTORE_ACCESS -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_premium),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(8.dp)
                            .size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
                PurchaseState.AVAILABLE -> {
                    /* NOP */
                }
            }

            // The bar shows only for progress 1 to 99, so 0 and 100 draw none; progress 45 becomes
            // 0.45 of the bar.
            if (data.progress in 1..99) {
                GradientProgress(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    progress = data.progress / 100f,
                )
            }
        }

        Spacer(Modifier.height(4.dp))

        // The title is cut to one line with an ellipsis, and the explicit 12 sp overrides the
        // caption style's font size.
        Text(
            text = data.title,
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textPrimary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.caption,
        )

        // Trailing 2 dp gap below the title, inside the column's width.
        Spacer(Modifier.height(2.dp))
    }
}
