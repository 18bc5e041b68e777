package designsystem.snackbar

import functions.AppBarSlot
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object SnackBarContentLambda : AppBarSlot {
    override fun invoke(data: SnackbarData, composer: Composer?, changed: Int) {
        var dirty = changed
        // Records whether the snackbar data changed since the last composition
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer!!.changed(data)) 4 else 2
        }
        // The body is skipped only when the data is unchanged and the composer allows skipping.
        if ((dirty and 19) != 18 || composer!!.skipping != true) {
            if (isTraceInProgress()) {
                traceEventStart(
                    531320950,
                    dirty,
                    -1,
                    "tv.oneplusone.designsystem.component.snackbar.ComposableSingletons\$SnackBarsKt.lambda-2.<anonymous> (SnackBars.kt:97)"
                )
            }
            // Passes on only the change bits that describe the data argument.
            CustomSnackBar(data, composer, dirty and 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous output of this group in place.
            composer.skipToGroupEnd()
        }
    }
}
