/*
 * Describes one content area for the UI: its ids, label, order, optional images, child items, a
 * mutable map from keys to live paged content lists, and its pin protection state. version and
 * pinCodeValid are vars, so holders can change them after the object is created.
 */
package app.home.contentarea

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.feature.assetdetail.model.PinProtectable
import com.ixdezo.android.domain.model.content.ContentArea.Type

data class ContentAreaUiModel(
    val uuid: String,
    val label: String,
    val areaId: String,
    val order: Int,
    val image: String? = null,
    val image16x9: String? = null,
    val areaElements: List<ContentAreaItem> = emptyList(),
    val pagedContentGroupsMap: MutableMap<String, LiveData<PagedList<IxveTix>>> = mutableMapOf(),
    var version: Int = 0,
    val type: Type,
    val isPeltaVio: Boolean,
    override val pinProtected: Boolean = false,
    override var pinCodeValid: Boolean = false,
) : PinProtectable {
    companion object {
        /**
         * Sets version to 100 instead of the default 0; both pin fields keep their false defaults.
         */
        val EMPTY = ContentAreaUiModel(
            uuid = "",
            label = "",
            areaId = "",
            order = 0,
            image = null,
            image16x9 = null,
            areaElements = emptyList(),
            pagedContentGroupsMap = mutableMapOf(),
            version = 100,
            type = Type.REAL,
            isPeltaVio = false,
        )
    }
}
