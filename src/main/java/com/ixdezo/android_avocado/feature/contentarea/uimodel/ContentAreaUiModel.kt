/*
 * UI state for one content area, carrying its labels, images, element list and paged groups, plus
 * the pin flags PinProtectable requires. A single shared blank instance is available through
 * empty.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android_avocado.feature.assetdetail.model.PinProtectable

data class ContentAreaUiModel(
    val uuid: String,
    val label: String,
    val areaId: String,
    val order: Int,
    val image: String? = null,
    val image16x9: String? = null,
    val areaElements: List<AreaUiElement> = emptyList(),
    val pagedContentGroupsMap: Map<Int, List<Any>> = mutableMapOf(),
    var version: Int = 0,
    val type: ContentArea.Type,
    val isPeltaVio: Boolean,
    override val pinProtected: Boolean = false,
    override var pinCodeValid: Boolean = false
) : PinProtectable {

    companion object {

        /**
         * empty returns this one instance on every access, so a write to its var fields version or
         * pinCodeValid is seen by every holder; use copy() to get a separate object. Here version
         * starts at 100 instead of the default 0.
         */
        private val EMPTY = ContentAreaUiModel(
            uuid = "",
            label = "",
            areaId = "",
            order = 0,
            image = null,
            areaElements = emptyList(),
            pagedContentGroupsMap = LinkedHashMap(),
            version = 100,
            type = ContentArea.Type.REAL,
            isPeltaVio = false
        )

        val empty: ContentAreaUiModel
            get() = EMPTY
    }

}
