/*
 * Returns a copy that is SELECTED when the given quick filter equals this one or shares its class,
 * and null gives DEFAULT.
 */
package filter.ui

import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.feature.filter.model.State

fun QuickFilterUIModel.selectQuickFilter(predefined: QuickFilter.Predefined?): QuickFilterUIModel {
    val isEqual = quickFilter == predefined || quickFilter.javaClass == predefined?.javaClass
    return copy(state = if (isEqual) State.SELECTED else State.DEFAULT)
}
