/*
 * Gets the filters of one content group from the filter repository, passing the id straight
 * through.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.repository.filter.FilterRepository

class CompilationsUseCase(
    private val filterRepository: FilterRepository
) {

    fun getCompilations(groupId: String) = filterRepository.getGroupFilters(groupId)
}
