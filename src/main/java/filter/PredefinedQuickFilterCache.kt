package filter

import timber.log.Timber
import com.ixdezo.android.domain.repository.auth.AuthRepository
import catalog.CatalogRepository
import com.ixdezo.android.domain.model.filter.QuickFilter
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class PredefinedQuickFilterCache(
    private val filterRepository: CatalogRepository,
    private val authRepository: AuthRepository
) {

    /**
     * This is written from the io scheduler by the auth subscription and read by callers on other
     * threads.
     */
    @Volatile
    private var cachedQuickFilters: List<QuickFilter>? = null

    /** Counts auth state changes, so a load started before one is not cached after it. */
    @Volatile
    private var authGeneration = 0

    init {
        // Any change of the auth state invalidates the cached filters.
        authRepository
            .observeAuthState()
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribeBy(onNext = {
                synchronized(this) {
                    authGeneration++
                    cachedQuickFilters = null
                }
            })
    }

    fun getPredefinedQuickFilters(): Single<List<QuickFilter>> {
        // The field is read once, so a concurrent reset cannot turn it null between the check and
        // its use.
        val cachedFilters = cachedQuickFilters
        val loadGeneration = authGeneration
        return if (cachedFilters == null) {
            // Only Predefined quick filters are kept. Concurrent misses each start their own load,
            // and the last success started under the current auth state is cached.
            filterRepository.loadQuickFilters()
                .map<List<QuickFilter>> { filters ->
                    filters.filterIsInstance<QuickFilter.Predefined>()
                }
                .doOnSuccess { filters ->
                    Timber.tag("FILTERS")
                        .d("getPredefineQuickFilters: $filters")
                    // An empty list is cached too, because only null means a miss.
                    synchronized(this) {
                        if (authGeneration == loadGeneration) cachedQuickFilters = filters
                    }
                }
                .subscribeOn(Schedulers.io())
        } else {
            Timber.tag("FILTERS")
                .d("CACHE getPredefineQuickFilters: $cachedFilters")
            Single.just(cachedFilters)
        }
    }

    fun clearCache() {
        cachedQuickFilters = null
    }
}
