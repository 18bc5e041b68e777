/*
 * Builds web page URLs from a base URL in string resources and a web link key.
 */
package app.weblink

import android.net.Uri
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.R
import main.weblink.WebLinkKey

class WebLinkBuilder(resourcesProvider: ResourceProvider) {

    val baseUrl: String = resourcesProvider.getStringOrEmpty(R.string.web_link_base_url)

    fun buildLinkUrl(key: WebLinkKey?): String {
        // Fall back to the base URL when there is no key
        val resolved = key ?: return baseUrl
        // Produces base/langCode/hold/category/contentId, with appendPath encoding each segment.
        return Uri.parse(baseUrl)
            .buildUpon()
            .appendPath(resolved.lang.langCode)
            .appendPath("hold")
            .appendPath(resolved.category.value)
            .appendPath(resolved.contentId)
            .build()
            .toString()
    }

    companion object
}
