/*
 * Returns the url of an AssetTrailer, so the object can be passed wherever a trailer-to-URL
 * mapping function is expected.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.play.AssetTrailer

private object AssetTrailerUrlMapper : (AssetTrailer) -> String {
    override fun invoke(response: AssetTrailer): String =
        response.url
}
