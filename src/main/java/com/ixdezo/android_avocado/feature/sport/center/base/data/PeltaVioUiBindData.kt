/*
 * Bundles a view, a tablet flag, an action LiveData of untyped events and a sport-type selection
 * callback.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.data

import android.view.View
import com.ixdezo.android.core.functional.ActionLiveData

data class PeltaVioUiBindData(
    val view: View,
    val isTablet: Boolean,
    val eventLiveDataRef: ActionLiveData<Any?>,
    val onSelectSportType: (Any?) -> Unit
)
