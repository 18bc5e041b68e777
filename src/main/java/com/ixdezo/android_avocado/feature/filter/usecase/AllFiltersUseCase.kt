/*
 * Passes straight through to the repository's filter variant lookup, with no mapping or error
 * handling.
 */
package com.ixdezo.android_avocado.feature.filter.usecase

import com.ixdezo.android.domain.repository.filter.FilterRepository

class AllFiltersUseCase(private val filterRepository: FilterRepository) {
    fun execute() = filterRepository.getFilterVariants()
}
