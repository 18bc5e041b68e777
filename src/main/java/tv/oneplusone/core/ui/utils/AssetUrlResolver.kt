/*
 * Picks an image URL from an ImagePool for the current display: horizontal images by the tablet
 * flag, vertical 2:3 images by the tablet flag and the screen width. Each public method builds an
 * ordered list of getters and returns the first non-blank URL. It returns an empty string when the
 * pool is null or when every candidate is null or blank. Display info is fetched again on every
 * call.
 */
package tv.oneplusone.core.ui.utils

import model.ImagePool
import tv.oneplusone.core.ui.provider.DisplayInfoProvider

class AssetUrlResolver(
    private val metricsProvider: DisplayInfoProvider,
    private val config: Config = Config()
) {
    data class Config(
        val highResPhoneThresholdPx: Int = 1080
    )

    fun getHorizontalUrl(imagePool: ImagePool?): String {
        if (imagePool != null) {
            val order = if (metricsProvider.createDisplayInfo().isTablet) {
                listOf(ImagePool::large, ImagePool::medium, ImagePool::small)
            } else {
                listOf(ImagePool::medium, ImagePool::large, ImagePool::small)
            }
            return imagePool.firstNonBlankUrl(order)
        }
        return ""
    }

    fun getVerticalUrl(imagePool: ImagePool?): String {
        if (imagePool != null) {
            val displayInfo = metricsProvider.createDisplayInfo()
            val isPhone = !displayInfo.isTablet
            val isLargePhone = displayInfo.screenWidthPx >= config.highResPhoneThresholdPx

            val order = when {
                displayInfo.isTablet -> {
                    listOf(ImagePool::large2To3, ImagePool::medium2To3, ImagePool::small2To3)
                }
                // A phone at or above the threshold gets the same large-first order as a tablet.
                isPhone && isLargePhone -> {
                    listOf(ImagePool::large2To3, ImagePool::medium2To3, ImagePool::small2To3)
                }
                else -> {
                    listOf(ImagePool::medium2To3, ImagePool::small2To3, ImagePool::large2To3)
                }
            }
            return imagePool.firstNonBlankUrl(order)
        }
        return ""
    }

    /**
     * Возвращает первый непустой URL.
     */
    private fun ImagePool.firstNonBlankUrl(
        getters: List<ImagePool.() -> String?>
    ): String {
        // The sequence calls the getters lazily in list order, so no getter runs after a non-blank
        // URL is found; whitespace-only values are skipped.
        return getters.asSequence()
            .map { getterCall -> getterCall() }
            .firstOrNull { it?.isNotBlank() == true }
            .orEmpty()
    }

    companion object
}
