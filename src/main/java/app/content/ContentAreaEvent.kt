/*
 * Defines the navigation action events a content area can raise: showing more areas from a list,
 * opening one area, or opening a content group.
 */
package app.content

import app.home.contentarea.ContentAreaUiModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.core.navigation.ActionEvent

sealed class ContentAreaEvent : ActionEvent {

    data class ContentAreaShowMoreClickedEvent(val listContentArea: List<ContentAreaUiModel>) : ContentAreaEvent()

    /**
     * The poster type defaults to null and the group type to REGULAR, so callers need only pass
     * the id, title, provider and asset type.
     */
    data class ContentGroupClickedEvent(
        val contentGroupId: String,
        val contentGroupTitle: String,
        val provider: String,
        val contentType: Asset.AssetType,
        val posterType: ContentGroup.PosterType? = null,
        val contentGroupType: ContentGroup.Type = ContentGroup.Type.REGULAR
    ) : ContentAreaEvent()

    data class OpenContentAreaEvent(val data: ContentAreaUiModel) : ContentAreaEvent()
}
