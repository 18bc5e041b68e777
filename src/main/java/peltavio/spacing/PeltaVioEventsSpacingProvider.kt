/*
 * Picks the match center events spacing from dimension resources and wraps it as FixedSpacing.
 * Tablets get a value chosen by the current orientation, and other devices get one fixed value.
 * The empty case returns a constant instead.
 */
package peltavio.spacing

import android.content.Context
import app.avocado.ActivityHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.isTablet
import paddingconfig.EventsPaddingConfig

/**
 * Provides spacing values for match center events based on device type and orientation.
 *
 */
class PeltaVioEventsSpacingProvider(
    private val context: Context,
    private val orientationProvider: ActivityHolder,
) {

    fun getEventsSpacing(): EventsPaddingConfig.FixedSpacing {
        val resources = context.resources

        // Orientation is checked only on tablets. Tablet portrait gives
        // peltavio_events_spacing_tablet_portrait and tablet landscape gives
        // peltavio_events_spacing. A phone gets peltavio_title_padding_landscape in either
        // orientation.
        val dimensResId = when {
            resources.isTablet -> if (orientationProvider.isPortrait()) {
                R.dimen.peltavio_events_spacing_tablet_portrait
            } else {
                R.dimen.peltavio_events_spacing
            }

            else -> R.dimen.peltavio_title_padding_landscape
        }
        // getDimension returns pixels as a Float scaled for screen density.
        return EventsPaddingConfig.FixedSpacing(context.resources.getDimension(dimensResId))
    }

    fun getEmptyEventsSpacing() = EventsPaddingConfig.EmptySpacing
}
