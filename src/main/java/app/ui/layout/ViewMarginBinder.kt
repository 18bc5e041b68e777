/*
 * Applies spacing values from padding configs to the sport-types list and the events container;
 * each method acts only for one config variant and skips null views.
 */
package app.ui.layout

import android.view.ViewGroup
import com.ixdezo.android_avocado.helpers.extention.setHorizontalPadding
import com.ixdezo.android_avocado.helpers.extention.setVerticalPadding
import paddingconfig.EventsPaddingConfig
import paddingconfig.GeneralPaddingConfig
import ui.padding.EventsPaddingsRequestData
import ui.padding.GeneralPaddingRequestData

class ViewMarginBinder {

    fun bindRecyclerItem(data: EventsPaddingsRequestData) {
        val config = data.config
        // Other EventsPaddingConfig variants leave the padding untouched.
        if (config is EventsPaddingConfig.FixedSpacing) {
            data.sportTypesRecyclerView?.setHorizontalPadding(config.value)
        }
    }

    fun bindMargins(data: GeneralPaddingRequestData) {
        val config = data.config
        if (config !is GeneralPaddingConfig.GeneralSpacingValues) return

        // A view whose layout params are not MarginLayoutParams gets padding but no margin
        // changes.
        val sportTypesLp = data.sportTypesRecyclerView?.layoutParams as? ViewGroup.MarginLayoutParams
        val eventsContainerLp = data.eventsContainer?.layoutParams as? ViewGroup.MarginLayoutParams

        data.sportTypesRecyclerView?.setVerticalPadding(config.titlePaddingTop)
        // Overrides just the bottom padding set by the previous call, keeping left, top and right
        // as they are.
        data.sportTypesRecyclerView?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, config.titlePaddingBottom.toInt())
        }

        sportTypesLp?.marginStart = config.spacing.toInt()
        sportTypesLp?.marginEnd = config.spacing.toInt()

        eventsContainerLp?.marginEnd = config.spacing.toInt()
    }
}
