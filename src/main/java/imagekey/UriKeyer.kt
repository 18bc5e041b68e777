/*
 * Builds image cache keys from a Uri; android.resource URIs also get a suffix from the current
 * resource configuration, so their keys differ between configurations, while other URIs use their
 * plain string form.
 */
package imagekey

import android.content.ContentResolver
import android.net.Uri
import coil.util.i_2
import imagerequest.Options

class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return keyFor(data, options)
    }

    fun keyFor(uri: Uri, options: Options): String {
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${i_2.k(options.context.resources.configuration)}"
        } else {
            "$uri"
        }
    }
}
