/*
 * Sealed root for dated list items; its direct implementers must share this module and package.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model

import java.util.Date

sealed interface AbstractPeltaVioItemUiModel {
    val date: Date
}
