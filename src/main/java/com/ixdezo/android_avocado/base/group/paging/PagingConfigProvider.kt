/*
 * Picks page sizes for a paging section by merging built-in defaults with a remote configuration.
 * The defaults depend on the section and on the expanded flag. The remote configuration is fetched
 * lazily on first use; if the fetch fails, the error is logged and treated as absent. If the
 * section has no remote entry, the defaults are returned unchanged. Otherwise the tablet or phone
 * entry is chosen by expanded, and each of its fields replaces its default only when valid, after
 * which the result is clamped.
 */
package com.ixdezo.android_avocado.base.group.paging

import com.ixdezo.android.data.util.logger.Logger
import pagingconfig.ConfigProvider
import pagingmodel.PageConfig
import app.paging.config.RemotePagingConfig
import app.config.remote.AppRemoteConfig
import tv.oneplusone.core.model.paging.PagingSection

class PagingConfigProvider(
    private val remoteConfigFacade: AppRemoteConfig,
    private val expanded: Boolean
) : ConfigProvider {

    /**
     * Both when expressions are exhaustive over PagingSection, so a new section needs a branch in
     * each.
     */
    override fun getPagingConfig(pagingSection: PagingSection): PageConfig {
        val baseConfig = when (pagingSection) {
            PagingSection.CONTENT_AREA -> areaConfig
            PagingSection.CONTENT_GROUP_CAROUSELS -> carouselConfig
        }

        val sectionConfig = when (pagingSection) {
            PagingSection.CONTENT_AREA -> remoteConfig?.contentArea
            PagingSection.CONTENT_GROUP_CAROUSELS -> remoteConfig?.contentGroupCarousels
        }

        // When the section entry exists but its tablet or phone part is null, all three fields
        // fall back to their defaults, which are still passed through clamping.
        if (sectionConfig == null) {
            Logger.warn("Remote pagination config missing for $pagingSection — using defaults")
            return baseConfig
        }

        val deviceConfig = if (expanded) sectionConfig.tablet else sectionConfig.phone

        // Remote values override the defaults only when valid; results are clamped
        return PageConfig(
            firstPageSize = resolveAreaSize(deviceConfig?.firstPageSize, baseConfig.firstPageSize),
            pageSize = resolveCarouselSize(deviceConfig?.pageSize, baseConfig.pageSize),
            prefetchDistance = resolvePrefetchDistance(deviceConfig?.prefetchSize, baseConfig.prefetchDistance)
        )
    }

    /**
     * Fetched at most once per provider; after a failure, null is kept for the rest of this
     * instance's life and the fetch is not retried.
     */
    private val remoteConfig: RemotePagingConfig? by lazy {
        runCatching { remoteConfigFacade.getDeviceState() }
            .onFailure { Logger.error(it, "Failed to fetch remote pagination config") }
            .getOrNull()
    }

    companion object {
        private val compactAreaConfig = PageConfig(
            firstPageSize = 10,
            pageSize = 10,
            prefetchDistance = 5
        )
        private val expandedAreaConfig = PageConfig(
            firstPageSize = 10,
            pageSize = 10,
            prefetchDistance = 5
        )
        private val compactCarouselConfig = PageConfig(
            firstPageSize = 18,
            pageSize = 18,
            prefetchDistance = 9
        )
        private val expandedCarouselConfig = PageConfig(
            firstPageSize = 36,
            pageSize = 36,
            prefetchDistance = 18
        )
    }

    /**
     * The area defaults have the same values for both layouts; only the carousel defaults grow on
     * expanded, from 18/18/9 to 36/36/18.
     */
    private val areaConfig: PageConfig = if (expanded) expandedAreaConfig else compactAreaConfig
    private val carouselConfig: PageConfig = if (expanded) expandedCarouselConfig else compactCarouselConfig

    /**
     * A null, zero or negative value falls back to the default; a remote value of 250 becomes 100,
     * and -3 with a default of 10 gives 10.
     */
    private fun resolveAreaSize(value: Int?, default: Int): Int =
        (value?.takeIf { it > 0 } ?: default).coerceIn(1, 100)

    /**
     * Uses the same rule as resolveAreaSize and is applied to pageSize in both sections.
     */
    private fun resolveCarouselSize(value: Int?, default: Int): Int =
        (value?.takeIf { it > 0 } ?: default).coerceIn(1, 100)

    /**
     * Unlike the size resolvers, this keeps 0 as a valid distance; -1 falls back to the default,
     * and 150 becomes 100.
     */
    private fun resolvePrefetchDistance(value: Int?, default: Int): Int =
        (value?.takeIf { it >= 0 } ?: default).coerceIn(0, 100)
}
