/*
 * Converts an asset into a web link description. The asset type picks a site category, the current
 * locale picks the language, and the asset uuid becomes the content id. Types without a category
 * give null, which WebLinkBuilder turns into the bare base URL.
 */
package com.ixdezo.android_avocado.feature.main.web

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.main.web.models.WebLink
import com.ixdezo.android_avocado.feature.main.web.models.WebLinkCategory
import com.ixdezo.android_avocado.feature.main.web.models.WebLinkLang

class AssetWebLinkMapper(
    private val languageProvider: LanguageProvider
) : Mapper<Asset, WebLink?> {

    /**
     * Only the language part of the locale is checked; for example, "uk" gives Ukrainian, while
     * "de" or any other code falls back to English.
     */
    private fun resolveLanguage(): WebLinkLang = when (languageProvider.locale.language) {
        "uk" -> WebLinkLang.UKRAINIAN
        "ru" -> WebLinkLang.RUSSIAN
        else -> WebLinkLang.ENGLISH
    }

    override fun mapSingle(source: Asset): WebLink? {
        // The category is checked first, so no language is resolved for assets that cannot be
        // linked.
        val category = source.type.toCategory() ?: return null
        return WebLink(
            lang = resolveLanguage(),
            category = category,
            contentId = source.uuid
        )
    }

    /**
     * This when is an expression with no else branch, so a new AssetType must be given a case
     * here. Episodes and series share the series category, and trailers use the movie category.
     */
    private fun Asset.AssetType.toCategory(): WebLinkCategory? = when (this) {
        Asset.AssetType.MOVIE -> WebLinkCategory.MOVIE
        Asset.AssetType.EPISODE -> WebLinkCategory.SERIES
        Asset.AssetType.SERIES -> WebLinkCategory.SERIES
        Asset.AssetType.LIVE_CHANNEL -> WebLinkCategory.LIVE
        Asset.AssetType.TRAILER -> WebLinkCategory.MOVIE
        Asset.AssetType.SPORT_EVENT,
        Asset.AssetType.SHORT_VIDEO,
        Asset.AssetType.NONE -> null
    }
}
