package com.ixdezo.android_avocado.base.content

import com.ixdezo.android_avocado.helpers.ImageResolverHelper

/**
 * A poster model that picks its image URL and placeholder through [imageResolverHelper].
 */
interface ImageResolverModel {
    val imageResolverHelper: ImageResolverHelper get() = ImageResolverHelper
}
