/*
 * Shows an empty-state placeholder made of a remote image above centred message text. The image
 * address comes from a string resource, and the text is passed in by the caller.
 */
package giveaways.content2

import app.theme.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.ixdezo.android_avocado.R

@Composable
fun GiveawaysEmptyState(
    modifier: Modifier = Modifier,
    text: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The request turns on both disk and memory caching, so later displays can reuse an image
        // that has already loaded. Crossfade fades the image in once it arrives.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(stringResource(R.string.giveaways_empty_state_image_url))
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        // A null contentDescription marks the image as decorative for accessibility. Its width
        // fills the column, while its height is capped at 85dp.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 85.dp)
        )
        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.l)
        )
        // The column centres the text block, and TextAlign.Center also centres each wrapped line
        // within that block.
        Text(
            text = text,
            style = AppTheme.typography.body,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center
        )
    }
}
