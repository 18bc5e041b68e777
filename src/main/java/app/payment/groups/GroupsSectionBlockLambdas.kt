/*
 * Holds a placeholder item lambda in an object, giving callers one stable instance to pass to lazy
 * list items.
 */
package app.payment.groups

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.contentgroup.compose.placeholder
import com.ixdezo.android_avocado.feature.contentgroup.compose.content.PlaceholderType

internal object GroupsSectionBlockLambdas {
    /**
     * Every index draws the same vertical placeholder, capped at 104 dp wide; the index argument
     * goes unused.
     */
    val placeholderLambda: @Composable LazyItemScope.(Int) -> Unit = {
        placeholder(
            type = PlaceholderType.Vertical,
            modifier = Modifier.widthIn(max = 104.dp)
        )
    }
}
