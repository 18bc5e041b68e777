/*
 * Builds a cache key from a banner URL as "<text after the last dot of the path's file name>-<hash
 * query value>"; for example, ".../banner.png?hash=ab" gives "png-ab".
 */
package promo

import android.net.Uri
import java.io.File
import java.net.URL

class BannerCacheKey {

    fun cacheKey(bannerUrl: String): String {
        return "${fileName(bannerUrl)}-${queryHash(bannerUrl)}"
    }

    private fun queryHash(bannerUrl: String): String {
        return Uri.parse(bannerUrl).getQueryParameter("hash") ?: ""
    }

    private fun fileName(bannerUrl: String): String {
        // A malformed URL makes this part empty, and a file name with no dot is returned whole.
        return runCatching {
            val url = URL(bannerUrl)
            File(url.path).name.substringAfterLast(".")
        }.getOrDefault("")
    }

    companion object
}
