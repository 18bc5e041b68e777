/*
 * Bundles the optional sport types list and an events padding config into one request value.
 */
package ui.padding

import androidx.recyclerview.widget.RecyclerView
import paddingconfig.EventsPaddingConfig

data class EventsPaddingsRequestData(
    val sportTypesRecyclerView: RecyclerView?,
    val config: EventsPaddingConfig
)
