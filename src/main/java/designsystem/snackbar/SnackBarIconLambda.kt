package designsystem.snackbar

import functions.ComposableSlot
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.ColorPalette
import icons.iconVector
import unnamed.IconGroup

internal object SnackBarIconLambda : ComposableSlot {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skips the body when nothing changed and the composer allows skipping
        if ((changed and 3) != 2 || composer?.skipping != true) {
            // Start and end trace events are emitted only while tracing is active, so they stay
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    867290926,
                    changed,
                    -1,
                    "tv.oneplusone.designsystem.component.snackbar.ComposableSingletons\$SnackBarsKt.lambda-1.<anonymous> (SnackBars.kt:71)"
                )
            }
            Icon(
                iconVector(IconGroup.Style.Default),
                null,
                null,
                ColorPalette.iconTint(),
                composer,
                3120,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reaching this branch means composer.skipping was true, so composer is not null here.
            composer!!.skipToGroupEnd()
        }
    }
}
