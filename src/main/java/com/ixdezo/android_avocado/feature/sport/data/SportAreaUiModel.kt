/*
 * Holds one sport area's display data: id, label, sort order, optional images, elements, and paged
 * content groups keyed by string, plus PIN-protection state.
 */
package com.ixdezo.android_avocado.feature.sport.data

import com.ixdezo.android_avocado.feature.assetdetail.model.PinProtectable

data class SportAreaUiModel(
    val uuid: String,
    val label: String,
    val order: Int,
    val image: String? = null,
    val image16x9: String? = null,
    val areaElements: List<AreaElement> = emptyList(),
    val pagedContentGroupsMap: Map<String, PagedContentGroupUiModel> = mutableMapOf(),
    var version: Int = 0,
    override val pinProtected: Boolean = false,
    override var pinCodeValid: Boolean = false
) : PinProtectable {

    companion object {
        private val EMPTY = SportAreaUiModel(uuid = "", label = "", order = 0, version = 100)
    }
}
