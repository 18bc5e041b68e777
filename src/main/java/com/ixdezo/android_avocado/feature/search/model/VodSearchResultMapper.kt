/*
 * Converts a domain search result into a VodPreview for display. The result type sets the content
 * and poster types, and titles from the epg provider gain a localized suffix. Purchase state comes
 * from VodPreviewMapper, combined with the login state and the free access flag.
 */
package com.ixdezo.android_avocado.feature.search.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.asset.Genres
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider

class VodSearchResultMapper(
    private val resourceProvider: ResourcesProvider,
    private val authProvider: AuthProvider,
    private val featureProvider: FreeAccessFeatureProvider,
    private val vodPreviewMapper: VodPreviewMapper
) : Mapper<SearchResult, VodPreview> {

    /**
     * Only the exact provider string epg gets the suffix; for example, a title News from provider
     * epg becomes News, then a space, then the suffix resource.
     */
    private fun withProviderSuffix(origin: String, provider: String): String =
        if (provider == "epg") {
            origin + " " + resourceProvider.getStringOrEmpty(R.string.live_epg_provider_suffix)
        } else {
            origin
        }

    /**
     * Any type not listed maps to NONE, so other result kinds get no specific content type.
     */
    private fun mapContentType(type: SearchResult.Type): IxveTix.ContentType =
        when (type) {
            SearchResult.Type.MOVIES_AND_SERIES -> IxveTix.ContentType.VOD
            SearchResult.Type.TV_CHANNEL -> IxveTix.ContentType.LIVE_CHANNEL
            SearchResult.Type.CREW -> IxveTix.ContentType.CAST_AND_CREW
            else -> IxveTix.ContentType.NONE
        }

    /**
     * Channels and crew use square posters; movies, series and any other type use vertical
     * posters.
     */
    private fun mapPosterType(type: SearchResult.Type): ContentGroup.PosterType =
        when (type) {
            SearchResult.Type.MOVIES_AND_SERIES -> ContentGroup.PosterType.VERTICAL
            SearchResult.Type.TV_CHANNEL -> ContentGroup.PosterType.SQUARE
            SearchResult.Type.CREW -> ContentGroup.PosterType.SQUARE
            else -> ContentGroup.PosterType.VERTICAL
        }

    /**
     * The relevant image fills two slots. The release year, genres, progress, product type and
     * minimal price are fixed values and are not read from the search result.
     */
    override fun mapSingle(source: SearchResult): VodPreview = VodPreview(
        source.uuid,
        mapPosterType(source.type),
        mapContentType(source.type),
        withProviderSuffix(source.title, source.provider),
        source.provider,
        source.providerLogo,
        vodPreviewMapper.mapState(source.purchase, authProvider.isLoggedIn(), featureProvider.isFreeAccessEnabled()),
        source.relevantImage,
        "",
        source.relevantImage,
        releaseYear = -1,
        genres = Genres(emptyList()),
        progress = 0,
        productType = null,
        minimalProductPrice = -1
    )
}
