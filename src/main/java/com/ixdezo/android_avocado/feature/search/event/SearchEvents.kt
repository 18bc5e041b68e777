/*
 * Closed set of actions the search screen can raise; each carries only the identifiers needed to
 * filter by category or open an asset, channel or crew page.
 */
package com.ixdezo.android_avocado.feature.search.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.search.model.CategoryModel

sealed class SearchEvents: ActionEvent {
    data object ClearSearch : SearchEvents()

    data class CategoryClick(val categoryType: CategoryModel.Type) : SearchEvents()

    /**
     * Opening an asset needs both its id and its provider.
     */
    data class NavigateToAsset(val assetId: String, val provider: String) : SearchEvents()

    data class NavigateToChannel(val channelId: String) : SearchEvents()

    data class NavigateToCastAndCrew(val crew: AssetAuxInfo.ContentItem): SearchEvents()
}
