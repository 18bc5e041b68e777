/*
 * Area element with a null title and no other data.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

class PromotionGroupUiModel : AreaUiElement {
    override val title: String? = null
}
