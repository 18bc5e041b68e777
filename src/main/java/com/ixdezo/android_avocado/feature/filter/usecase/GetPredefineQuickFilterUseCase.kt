/*
 * Caches the predefined quick filters fetched from the filter repository and clears that cache
 * whenever the observed auth state changes. The first call, or the first after an auth change,
 * queries the repository on the io scheduler; later calls return the stored list at once.
 */
package com.ixdezo.android_avocado.feature.filter.usecase

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import core.domain.common.base.entity.filter.QuickFilter
import core.domain.common.base.repository.auth.AuthRepository
import core.domain.common.base.repository.filter.FilterRepository

class GetPredefineQuickFilterUseCase(
    private val filterRepository: FilterRepository,
    private val authRepository: AuthRepository
) {
    /**
     * Volatile so writes made on io threads are seen by callers on other threads; null means
     * nothing is cached.
     */
    @Volatile
    private var predefinedQuickFilter: List<QuickFilter.Predefined>? = null

    init {
        authRepository
            .observeAuth()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribeBy { predefinedQuickFilter = null }
    }

    fun getPredefineQuickFilters(): Single<List<QuickFilter.Predefined>> {
        // Read once into a local so the null check and the returned list use the same reference
        // even if the field is cleared meanwhile.
        val cached = predefinedQuickFilter
        return if (cached == null) {
            filterRepository
                .getPredefineQuickFilters()
                .map {
                    // Keeps only Predefined entries; an empty result is non-null and is cached as
                    // well.
                    it
                        .filterIsInstance(QuickFilter.Predefined::class.java)
                }
                .doOnSuccess {
                    Timber.tag("FILTERS").d("getPredefineQuickFilters: $it")
                    // Calls made before the first fetch succeeds each query the repository, and
                    // the last success wins.
                    predefinedQuickFilter = it
                }
                .subscribeOn(Schedulers.io())
        } else {
            Timber.tag("FILTERS").d("CACHE getPredefineQuickFilters: $cached")
            Single.just(cached)
        }
    }
}
