/*
 * Records which filter was picked on the sport-type tabs by writing it into the shared
 * PeltaVioSharedDataProvider. The fragment reads the same choice back when it rebuilds its tabs.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SportTypeWithCategoriesViewModel @Inject constructor(
    peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {
    private val sharedDataProvider = peltaVioSharedDataProvider

    fun selectFilter(id: String) {
        // If the id is not in the selected group, or there is no group, the selection becomes
        // null.
        sharedDataProvider.selectedFilter = sharedDataProvider.selectedGroup?.filters?.firstOrNull { it.id == id }
    }


}
