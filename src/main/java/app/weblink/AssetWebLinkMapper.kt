/*
 * Turns an asset into a web link key made of the app language, a web category and the asset's
 * uuid, or into null when its type has no web category.
 */
package app.weblink

import app.locale2.LanguagePreferences
import app.mapping2.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.main.web.models.WebLinkCategory
import com.ixdezo.android_avocado.feature.main.web.models.WebLinkLang
import main.weblink.WebLinkKey

class AssetWebLinkMapper(
    private val languageProvider: LanguagePreferences
) : Mapper<Asset, WebLinkKey?> {

    override fun mapSingle(source: Asset): WebLinkKey? {
        // A null category ends the mapping here, so sport events, short videos and NONE assets get
        // no key.
        val category = mapCategory(source.type) ?: return null
        return WebLinkKey(
            lang = resolveLanguage(),
            category = category,
            contentId = source.uuid
        )
    }

    /**
     * Only the default locale's language code is checked; for example "de" falls to ENGLISH.
     */
    private fun resolveLanguage(): WebLinkLang = when (languageProvider.defaultLocale.language) {
        "uk" -> WebLinkLang.UKRAINIAN
        "ru" -> WebLinkLang.RUSSIAN
        else -> WebLinkLang.ENGLISH
    }

    /**
     * Trailers share the movie category; with no else branch, every asset type must be listed for
     * this to compile.
     */
    private fun mapCategory(type: Asset.AssetType): WebLinkCategory? = when (type) {
        Asset.AssetType.MOVIE -> WebLinkCategory.MOVIE
        Asset.AssetType.TRAILER -> WebLinkCategory.MOVIE
        Asset.AssetType.EPISODE,
        Asset.AssetType.SERIES -> WebLinkCategory.SERIES
        Asset.AssetType.LIVE_CHANNEL -> WebLinkCategory.LIVE
        Asset.AssetType.SPORT_EVENT,
        Asset.AssetType.SHORT_VIDEO,
        Asset.AssetType.NONE -> null
    }
}
