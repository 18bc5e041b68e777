package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.domain.model.image.AspectRatio
import com.ixdezo.android.domain.model.image.ImageSize

/**
 * Configurator in order to configure [ImageSizes] with a set of default image sizes
 */
object ImageSizesConfigurator {

    /**
     * Configure providing [ImageSizes] class instance with a set of default image sizes
     */
    fun configure(imageSizes: ImageSizes) = with(imageSizes) {
        // 16x9
        val aspectRatio16x9 = AspectRatio.Aspect_16_9
        // Each ratio registers XXL, XL and L, largest first; here XL is half of XXL (1280x720 to
        // 640x360).
        addImageSize(ImageSize(1280, 720, aspectRatio16x9, "XXL"))
        addImageSize(ImageSize(640, 360, aspectRatio16x9, "XL"))
        addImageSize(ImageSize(480, 270, aspectRatio16x9, "L"))

        // 3x1
        val aspectRatio3x1 = AspectRatio.Aspect_3_1
        // 945x315 is exactly half of 1888x630.
        addImageSize(ImageSize(1888, 630, aspectRatio3x1, "XXL"))
        addImageSize(ImageSize(945, 315, aspectRatio3x1, "XL"))
        addImageSize(ImageSize(556, 128, aspectRatio3x1, "L"))

        // 3x2
        val aspectRatio3x2 = AspectRatio.Aspect_3_2
        // All three sizes keep 3:2; XL 228x152 is half of XXL 456x304.
        addImageSize(ImageSize(456, 304, aspectRatio3x2, "XXL"))
        addImageSize(ImageSize(228, 152, aspectRatio3x2, "XL"))
        addImageSize(ImageSize(192, 128, aspectRatio3x2, "L"))

        // 2x3
        val aspectRatio2x3 = AspectRatio.Aspect_2_3
        // Width is below height here, so these are portrait sizes.
        addImageSize(ImageSize(643, 900, aspectRatio2x3, "XXL"))
        addImageSize(ImageSize(258, 386, aspectRatio2x3, "XL"))
        addImageSize(ImageSize(188, 282, aspectRatio2x3, "L"))
    }
}
