/*
 * Holds one content group for the UI and exposes its provider, content type, appearance, image
 * aspect ratio, highlight flag and quick filter compilations through getters. The title comes from
 * the name once, at construction. The compilations list is the only state that can be replaced
 * later.
 */
package app.home.contentarea

import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.content.ContentGroup.AppearanceType
import com.ixdezo.android.domain.model.content.ContentGroup.ImageAspectRatio
import com.ixdezo.android.domain.model.content.ContentGroup.Type
import com.ixdezo.android.domain.model.filter.QuickFilter

class ContentGroupUiModel(
    private val id: String?,
    override val uuid: String,
    private val name: String,
    override val type: Type,
    private val provider: String,
    private val contentType: AssetType = AssetType.NONE,
    private var compilations: List<QuickFilter>,
    private val appearanceType: AppearanceType = AppearanceType.SIMPLE,
    private val imageAspectRatio: ImageAspectRatio = ImageAspectRatio.VERTICAL,
    private val highlighted: Boolean,
) : ContentGroupItem {

    companion object {
        /**
         * This empty group has type COMPILATIONS, a blank uuid, name and provider, and no
         * compilations, and it keeps the SIMPLE appearance and VERTICAL aspect ratio defaults.
         */
        fun createEmpty(): ContentGroupUiModel = ContentGroupUiModel(
            id = null,
            uuid = "",
            name = "",
            type = Type.COMPILATIONS,
            provider = "",
            contentType = AssetType.NONE,
            compilations = emptyList(),
            highlighted = false,
        )
    }

    /**
     * Computed once during construction by computeTitle, which returns name. name is already set
     * at that point because constructor properties are initialized before body properties.
     */
    private val displayTitle: String =
        computeTitle()
    override val title: String
        get() = displayTitle

    fun getAppearanceType(): AppearanceType {
        return appearanceType
    }

    fun getContentType(): AssetType {
        return contentType
    }

    fun getProvider(): String {
        return provider
    }

    override fun hasCompilations(): Boolean {
        return compilations.isNotEmpty()
    }

    fun getCompilations(): List<QuickFilter> {
        return compilations
    }

    fun getImageAspectRatio(): ImageAspectRatio {
        return imageAspectRatio
    }

    fun computeTitle(): String {
        return name
    }

    fun isHighlighted(): Boolean {
        return highlighted
    }

    /**
     * Replaces the whole list, so hasCompilations follows the new one; for example, passing an
     * empty list makes it return false.
     */
    fun setCompilations(compilations: List<QuickFilter>) {
        this.compilations = compilations
    }
}
