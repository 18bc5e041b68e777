/*
 * Loads the filter group for a group id from the catalog repository.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import catalog.CatalogRepository

class FilterGroupUseCase(
    private val filterRepository: CatalogRepository
) {
    fun getFilterGroup(groupId: String) = filterRepository.loadItem(groupId)
}
