/*
 * Holds one shared composable lambda for a lazy grid item that shows the default append spinner.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.paging.component.DefaultAppendSpinner

object FilterResultComposables {
    // Grid item content showing the append spinner.
    val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        DefaultAppendSpinner()
    }
}
