package com.ixdezo.android_avocado.compose.buttons

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.kyivstar.tv.mobile.R

// Arrow icon shown by the drop-down button
internal val dropDownIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.ic_filter_arrow_down),
        "ic_arrow_down",
        tint = colorResource(id = R.color.gray_100)
    )
}
