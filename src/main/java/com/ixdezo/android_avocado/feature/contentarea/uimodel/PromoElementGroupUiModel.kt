/*
 * Area element holding an untyped promotions list under a fixed title.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

class PromoElementGroupUiModel(
    val promotions: List<*>
) : AreaUiElement {

    override val title = "PromoElementGroup"
}
