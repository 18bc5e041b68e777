/*
 * Holds one reusable composable lambda that shows the default append spinner inside a lazy grid
 * item.
 */
package app.contentgroup.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.paging.component.DefaultAppendSpinner

object ContentGroupContentSingletons {
    val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        DefaultAppendSpinner()
    }
}
