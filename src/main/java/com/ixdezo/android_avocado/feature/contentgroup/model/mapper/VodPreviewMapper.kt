/*
 * Maps VOD assets into VodPreview items. Poster and 2:3 image URLs are picked from the image pool
 * by size, with a different order on tablets and phones. Titles from the "epg" provider get a
 * localized suffix. Missing numeric fields become sentinel values, and purchase state uses the
 * shared mapState rule with the free-access toggle.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model.mapper

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Genres
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.PosterTypeMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.util.isTabletProvider

class VodPreviewMapper(
    private val posterTypeMapper: PosterTypeMapper,
    private val contentTypeMapper: IxveTixTypeMapper,
    private val resourceProvider: ResourcesProvider,
    private val featureProvider: FreeAccessFeatureProvider,
) : IxveTixMapper<Asset, VodPreview>() {

    /**
     * The suffix is added only when the provider equals "epg" exactly, joined with a space; if the
     * string resource is empty the title ends with a trailing space.
     */
    fun appendProviderSuffix(origin: String, provider: String): String {
        return if (provider == "epg")
            "$origin ${resourceProvider.getStringOrEmpty(R.string.live_epg_provider_suffix)}"
        else origin
    }

    // Tablets prefer the largest image, phones the medium one
    fun resolvePosterUrl(asset: Asset): String = with(asset.imagePool) {
        // Tablets try large, medium, then small; phones try medium, large, then small. A null pool
        // or all-null sizes give an empty string.
        if (isTabletProvider(resourceProvider)) {
            this?.large ?: this?.medium ?: this?.small ?: ""
        } else {
            this?.medium ?: this?.large ?: this?.small ?: ""
        }
    }

    fun resolveImage2To3Url(asset: Asset): String = with(asset.imagePool) {
        // On phones the 2:3 fallback tries small before large, unlike the horizontal poster order.
        if (isTabletProvider(resourceProvider)) {
            this?.large2To3 ?: this?.medium2To3 ?: this?.small2To3 ?: ""
        } else {
            this?.medium2To3 ?: this?.small2To3 ?: this?.large2To3 ?: ""
        }
    }

    /**
     * The poster type comes from the pair of the content group provider and the asset type. The
     * background uses only large2To3, with no fallback. A missing release year or minimal price
     * becomes -1, missing progress becomes 0, and missing genres become an empty Genres list.
     */
    fun mapVod(
        asset: Asset,
        cgAppearanceType: ContentGroup.AppearanceType,
        cgProvider: String,
        isAuth: Boolean,
    ) = VodPreview(
        uuid = asset.uuid,
        posterType = posterTypeMapper.mapSingle(cgProvider to asset.type),
        contentType = contentTypeMapper.mapSingle(asset.type),
        title = appendProviderSuffix(asset.name, asset.providerName),
        provider = emptyIfNull(asset.providerName),
        providerLogo = asset.providerLogo,
        purchaseState = mapState(
            isPurchased = asset.isPurchased,
            isAuth = isAuth,
            isAnonymousAccess = featureProvider.isFreeAccessEnabled()
        ),
        verticalImageUrl = resolveImage2To3Url(asset),
        horizontalImageUrl = resolvePosterUrl(asset),
        bgImageUrl = asset.imagePool?.large2To3 ?: "",
        releaseYear = asset.releaseYear?.toInt() ?: -1,
        genres = asset.genresList ?: Genres(listOf()),
        progress = asset.progress?.toInt() ?: 0,
        productType = asset.minimalPriceProduct?.productType,
        minimalProductPrice = asset.minimalPriceProduct?.price?.amount ?: -1,
        pinProtected = asset.isProtected,
    )
}
