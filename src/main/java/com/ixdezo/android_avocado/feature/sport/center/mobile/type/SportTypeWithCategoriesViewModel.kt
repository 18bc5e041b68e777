/*
 * Gives the fragment access to the content groups and the selected filter, which both live in a
 * shared data provider. Any selection written here is visible to other users of that provider.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type

import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class SportTypeWithCategoriesViewModel(
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {
    fun selectFilter(id: String) {
        // Looks up the id only within the provider's selected group. If there is no match, the
        // stored filter is cleared to null.
        peltaVioSharedDataProvider.selectedFilter = peltaVioSharedDataProvider.selectedGroup?.filters?.find { it.id == id }
    }

    val selectedFilter: PeltaVioFilter? get() = peltaVioSharedDataProvider.selectedFilter

    val contentGroups: List<PeltaVioContentGroupUiModel> get() = peltaVioSharedDataProvider.contentGroups

    fun selectDefaultFilter() {
        // Becomes null when there is no selected group or the group has no filters.
        peltaVioSharedDataProvider.selectedFilter = peltaVioSharedDataProvider.selectedGroup?.filters?.firstOrNull()
    }
}
