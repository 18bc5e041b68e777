/*
 * Lays out the giveaway body as one centered column: banner image, header, action button, terms
 * link and a closing gap, with theme spacing between them. All displayed data comes from
 * `GiveawayUiModel`. The button click is forwarded as is, and a terms click calls `onTermsClick`
 * with the model's terms URL. The composable holds no state.
 */
package giveaway4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import telriria.TelriRia
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import giveaways.content.GiveawayHeaderContent
import giveaways.content.GiveawayTermsText
import giveaway.ui.GiveawayUiModel
import app.theme.AppTheme

@Composable
fun GiveawayDialogContent(
    modifier: Modifier,
    giveawayUiModel: GiveawayUiModel,
    onBtnClick: () -> Unit,
    onTermsClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The image loads asynchronously with memory and disk caching and a crossfade. Its
        // full-width 16:9 box reserves space before loading finishes, so the layout does not
        // shift. A null `contentDescription` makes accessibility services skip it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(giveawayUiModel.imageUrl)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(AppTheme.spacing.contentGap)),
        )
        Spacer(Modifier.height(AppTheme.spacing.contentGap))
        GiveawayHeaderContent(
            giveawayUiModel = giveawayUiModel,
        )
        Spacer(Modifier.height(AppTheme.spacing.contentGap))
        // Shows the model's `buttonText` and calls `onBtnClick` when pressed.
        TelriRia(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onBtnClick,
            text = giveawayUiModel.buttonText,
        )
        Spacer(Modifier.height(AppTheme.spacing.sectionGap))
        // A null `termsUrl` is passed as an empty string, so the callback still fires and its
        // receiver must handle that case.
        GiveawayTermsText(
            onClick = {
                onTermsClick(
                    giveawayUiModel.termsUrl.orEmpty()
                )
            },
        )
        // Leaves a bottom gap below the terms text at the end of the column.
        Spacer(Modifier.height(AppTheme.spacing.bottomGap))
    }
}
