/*
 * Defines the sealed set of search screen actions, each an ActionEvent: clearing the query,
 * choosing a category, and opening an asset by id and provider, a cast or crew entry, or a
 * channel.
 */
package app.search.events

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import navigation2.ActionEvent

sealed class SearchAction: ActionEvent {
    data object ClearSearch : SearchAction()

    data class CategoryClick(val categoryType: CategoryModel.Type) : SearchAction()

    data class NavigateToAsset(
        val assetId: String,
        val provider: String
    ) : SearchAction()

    data class NavigateToCastAndCrew(
        val crew: AssetAuxInfo.ContentItem
    ) : SearchAction()

    data class NavigateToChannel(
        val channelId: String
    ) : SearchAction()
}
