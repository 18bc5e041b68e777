/*
 * Changes only the button styling of the sort dropdown. Open uses the same tint as the parent, but
 * idle uses a different color. Each call also sets a fixed start icon and swaps the top icon
 * between an up arrow when open and a down arrow when closed.
 */
package com.ixdezo.android_avocado.feature.filter.view

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.helpers.extention.getColorCompat

class SortingPopupListControllerOld protected constructor(
    sortingMenu: AppCompatButton,
    context: Context
) : SortingPopupListController(sortingMenu, context)
{
    override fun updateButtonTint(selected: Boolean) {
        val colorId = when (selected) {
            true -> R.color.kyivstar
            false -> R.color.dark_card
        }
        val drawableTop = if (selected) R.drawable.ic_filter_arrow_up else R.drawable.ic_filter_arrow_down
        sortingMenu.background.setTint(context2.getColorCompat(colorId))
        // Sets both compound drawables on every call, so any other start or top icon on the button
        // is replaced.
        sortingMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_filter_sort_old, 0, drawableTop, 0)
    }
}
