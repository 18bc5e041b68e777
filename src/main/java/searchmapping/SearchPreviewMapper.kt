/*
 * Turns one search result into the preview model used by content cards. The result type chooses
 * both the content type and the poster shape. For the "epg" provider the title gets a localized
 * label appended. Purchase state is mapped by the injected IxveTixMapper, and the payment label is
 * always empty.
 */
package searchmapping

import app.ixvetix.IxveTixMapper
import app.mapping2.Mapper2
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android_avocado.R

class SearchPreviewMapper(
    private val resourceProvider: ResourceProvider,
    private val vodPreviewMapper: IxveTixMapper
) : Mapper2<SearchResult, VodPreview> {

    override fun mapSingle(source: SearchResult): VodPreview = with(source) {
        // The relevant image fills both the square poster and the seasons poster; two arguments
        // are passed by position as an empty string and 0.
        VodPreview(
            id = uuid,
            posterType = type.toPosterType(),
            contentType = type.toContentType(),
            title = title.decorateTitle(provider),
            provider = provider,
            providerLogo = providerLogo,
            previewPaymentState = vodPreviewMapper.mapPurchaseState(purchase),
            squarePoster = relevantImage,
            "",
            posterForSeasons = relevantImage,
            0,
            label = PaymentLabelUiResponseData.EMPTY
        )
    }

    /**
     * Example: title "News" from provider "epg" becomes "News" followed by a space and the label;
     * a missing label string still leaves the trailing space.
     */
    private fun String.decorateTitle(provider: String) = if (provider == "epg") {
        "$this ${resourceProvider.getStringOrEmpty(R.string.label_for_epg_item)}"
    } else {
        this
    }

    private fun SearchResult.Type.toContentType() = when (this) {
        SearchResult.Type.MOVIES_AND_SERIES -> IxveTix.ContentType.VOD
        SearchResult.Type.TV_CHANNEL -> IxveTix.ContentType.LIVE_CHANNEL
        SearchResult.Type.CREW -> IxveTix.ContentType.CAST_AND_CREW
        else -> IxveTix.ContentType.NONE
    }

    private fun SearchResult.Type.toPosterType() = when (this) {
        SearchResult.Type.MOVIES_AND_SERIES -> ContentGroup.PosterType.VERTICAL
        SearchResult.Type.TV_CHANNEL -> ContentGroup.PosterType.SQUARE
        SearchResult.Type.CREW -> ContentGroup.PosterType.SQUARE
        else -> ContentGroup.PosterType.VERTICAL
    }
}
