/*
 * Keeps sorting variants in memory after the first successful repository fetch, and returns that
 * list without a new fetch until clearCache drops it.
 */
package com.ixdezo.android_avocado.feature.filter.usecase

import com.ixdezo.android.domain.repository.filter.FilterRepository

import io.reactivex.Single
import tv.oneplusone.core.model.filter.Sorting

class SortingUseCase(private val filterRepository: FilterRepository) {
    private var cachedVariants: List<Sorting>? = null

    fun getSortingVariants(): Single<List<Sorting>> {
        return cachedVariants?.let { Single.just(it) } ?: run {
            // Only a successful result is stored, so after an error the next call asks the
            // repository again.
            filterRepository.getSortingVariants().doOnSuccess {
                cachedVariants = it
            }
        }
    }

    fun clearCache() {
        cachedVariants = null
    }
}
