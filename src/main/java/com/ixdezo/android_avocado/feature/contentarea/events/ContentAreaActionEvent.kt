/*
 * Navigation action events sent from the content area: one for a show-more click that carries the
 * area's list, and one for a content group click that carries its id, title, provider, content
 * type and an optional poster type.
 */
package com.ixdezo.android_avocado.feature.contentarea.events

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

sealed class ContentAreaActionEvent : ActionEvent {

    data class ContentAreaShowMoreClickedEvent(
        val listContentArea: List<*>
    ) : ContentAreaActionEvent()

    data class ContentGroupClickedEvent(
        val contentGroupId: String,
        val contentGroupTitle: String,
        val provider: String,
        val contentType: Asset.AssetType,
        val posterType: ContentGroup.PosterType? = null
    ) : ContentAreaActionEvent()
}
