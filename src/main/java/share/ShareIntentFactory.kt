/*
 * Builds an ACTION_SEND chooser intent whose text is a share prefix followed by a link to an asset
 * page. createShareIntent takes the language code from the provider's locale and picks a path
 * segment from the asset type. It then adds the fixed UTM parameters and any extra ones through
 * UrlBuilder, and puts metaText in front. updateMetaText must run before createShareIntent,
 * because metaText is also the chooser title and reading it while unset throws.
 */
package share

import android.content.Intent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.data.storage.provider.LanguageProvider
import java.util.Locale
import kotlin.properties.Delegates

class ShareIntentFactory {

    /**
     * Delegates.notNull throws IllegalStateException on any read before the first updateMetaText
     * call.
     */
    private var metaText: String by Delegates.notNull()

    private val utmParams: Map<String, String> = mapOf(
        "utm_source" to "share_link",
        "utm_medium" to "link",
        "utm_campaign" to "share",
    )

    /**
     * Keeps only the first subtag of the language tag, lowercased; a locale tagged "uk-UA" yields
     * "uk".
     */
    private fun languageCode(languageProvider: LanguageProvider): String = languageProvider.locale.toLanguageTag().split("-").first().lowercase(Locale.ROOT)

    private fun buildShareUrl(
        assetType: Asset.AssetType,
        slug: String,
        languageCode: String,
        additionalQueryParams: Map<*, *>,
    ): String {
        // Asset types other than the three listed here all use the "movie" path segment.
        val assetType = when (assetType) {
            Asset.AssetType.SERIES -> "series"
            Asset.AssetType.SPORT_EVENT -> "event"
            Asset.AssetType.LIVE_CHANNEL -> "live-channel"
            else -> "movie"
        }
        val baseUrl = UrlBuilder("https://tv.example/$languageCode/$assetType/$slug").addParams(utmParams).addParams(additionalQueryParams).build()
        return "$metaText$baseUrl"
    }

    private fun putShareText(
        intent: Intent,
        assetType: Asset.AssetType,
        slug: String,
        languageProvider: LanguageProvider,
        additionalQueryParams: Map<*, *>,
    ): Intent = intent.apply {
        putExtra(Intent.EXTRA_TEXT, buildShareUrl(assetType, slug, languageCode(languageProvider), additionalQueryParams))
    }

    fun createShareIntent(
        assetType: Asset.AssetType,
        slug: String,
        languageProvider: LanguageProvider,
        additionalQueryParams: Map<*, *> = emptyMap<Any, Any>(),
    ): Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putShareText(this, assetType, slug, languageProvider, additionalQueryParams)
        type = "text/plain"
    }.let { Intent.createChooser(it, metaText) }

    fun updateMetaText(text: String) {
        metaText = text
    }

    companion object
}
