/*
 * Holds a reusable composable lambda that draws the ic_back_new drawable as an Icon tinted
 * white_200. It is labelled "Back button" for accessibility services.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.kyivstar.tv.mobile.R

internal val backButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_new),
        contentDescription = "Back button",
        modifier = Modifier,
        tint = colorResource(id = R.color.white_200)
    )
}
