/*
 * Draws a full-width column, centred horizontally, with a promo title. When an image URL is given,
 * it adds a spacer and a full-width banner loaded from that URL.
 */
package app.payment.promo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.ui.utils.testTagId

@Composable
fun PromoBannerBlock(title: String?, imageUrl: String?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title still renders a Text with empty content, so the title element is always
        // present.
        Text(
            text = title.orEmpty(),
            modifier = Modifier.testTagId("package-description"),
            style = AppTheme.typography.descriptionStyle,
            color = ColorPalette.descriptionColor
        )

        // The spacer and the image are both skipped when the URL is null, leaving only the title.
        if (imageUrl != null) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.bannerSpacing))

            // FillWidth scales the image to the column's width and keeps its aspect ratio. The
            // null contentDescription marks it as decorative for accessibility services.
            AsyncImage(
                model = imageUrl,
                modifier = Modifier
                    .testTagId("package-promo-banner")
                    .fillMaxWidth(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
