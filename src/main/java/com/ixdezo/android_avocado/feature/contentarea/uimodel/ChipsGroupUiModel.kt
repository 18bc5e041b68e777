/*
 * Area element that wraps an untyped chip list under the fixed title "ChipsGroup".
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

class ChipsGroupUiModel(val chips: List<Any?>) : AreaUiElement {
    override val title: String = "ChipsGroup"
}
