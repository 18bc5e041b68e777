/*
 * Fallback area element with the fixed title "UnknownGroup" and no data.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

class UnknownGroupUiModel : AreaUiElement {
    override val title: String = "UnknownGroup"
}
