/*
 * Action event holding a filter list in a private mutable property.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.filter.Filter

data class FilterUpdateActiveEvent(private var data: List<Filter>) : ActionEvent
