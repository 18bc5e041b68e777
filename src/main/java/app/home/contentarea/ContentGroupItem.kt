package app.home.contentarea

import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * A content group row of a content area page, whether it shows compilations or assets.
 */
interface ContentGroupItem : ContentAreaItem {
    val uuid: String
    val type: ContentGroup.Type

    fun hasCompilations(): Boolean

    // False for the placeholder row (no uuid) that stands in for a group that failed to load.
    fun isNotEmpty(): Boolean = uuid.isNotEmpty()
}
