package com.ixdezo.android_avocado.feature.filter.usecase

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.filter.FilterRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PredefineQuickFilterUseCase(private val filterRepository: FilterRepository, private val authRepository: AuthRepository) {
    /**
     * Volatile so the null written from the auth observer's computation thread is seen by callers.
     */
    @Volatile
    private var cachedQuickFilters: List<QuickFilter.Predefined>? = null

    /** Counts auth state changes, so a load started before one is not cached after it. */
    @Volatile
    private var authGeneration = 0

    /**
     * distinctUntilChanged keeps repeated equal auth states from clearing the cache again.
     */
    init {
        // Any auth state change invalidates the cache
        authRepository.observeAuthState().observeOn(Schedulers.computation()).distinctUntilChanged().subscribeBy(
            onNext = {
                synchronized(this) {
                    authGeneration++
                    cachedQuickFilters = null
                }
            },
        )
    }

    fun clearCache() {
        cachedQuickFilters = null
    }

    fun loadQuickFilters(): Single<List<QuickFilter.Predefined>> {
        val loadGeneration = authGeneration
        // The cache is read when this is called, not on subscribe, so a later invalidation doesn't
        // change a Single already returned.
        return cachedQuickFilters?.let {
            Timber.tag("FILTERS").d("CACHE getPredefineQuickFilters: $it")
            Single.just(it)
        } ?: filterRepository.getFilters()
            .map { list -> list.filterIsInstance<QuickFilter.Predefined>() }
            .doAfterSuccess {
                Timber.tag("FILTERS").d("getPredefineQuickFilters: $it")
                // Only successful loads started under the current auth state are cached, an empty
                // list included; after an error the next call fetches again.
                synchronized(this) {
                    if (authGeneration == loadGeneration) cachedQuickFilters = it
                }
            }
            .subscribeOn(Schedulers.computation())
    }
}
