/*
 * Pairs a view with the single-shot live event for its events.
 */
package app.peltavio

import android.view.View
import ui.events.SingleLiveEvent

data class PeltaVioUiBindData(
    val view: View,
    val eventLiveDataRef: SingleLiveEvent<Any?>
)
