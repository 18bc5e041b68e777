/*
 * Holds a reusable composable lambda that draws the filter down-arrow drawable as an Icon tinted
 * with gray_100, for any composable in the package needing that arrow.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.kyivstar.tv.mobile.R

internal val arrowDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_filter_arrow_down),
        contentDescription = "ic_arrow_down",
        tint = colorResource(id = R.color.gray_100)
    )
}
