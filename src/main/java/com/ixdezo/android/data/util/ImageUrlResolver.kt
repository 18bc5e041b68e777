/*
 * Contract that turns a list of images, a requested ImageSize and a provider string into one URL
 * string; needDefaultImage defaults to false.
 */
package com.ixdezo.android.data.util

import com.ixdezo.android.domain.model.image.Image
import com.ixdezo.android.domain.model.image.ImageSize

interface ImageUrlResolver {

    fun resolveUrl(images: List<Image>, imageSize: ImageSize, provider: String, needDefaultImage: Boolean = false): String
}
