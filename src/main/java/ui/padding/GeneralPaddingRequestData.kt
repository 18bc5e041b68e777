/*
 * Bundles the optional sport types list and events container with a general padding config into
 * one request value; either view may be null.
 */
package ui.padding

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import paddingconfig.GeneralPaddingConfig

data class GeneralPaddingRequestData(
    val sportTypesRecyclerView: RecyclerView?,
    val eventsContainer: FrameLayout?,
    val config: GeneralPaddingConfig
)
