package peltavio.spacing

import android.content.Context
import app.avocado.ActivityHolder
import paddingconfig.GeneralPaddingConfig

/**
 * Provides general spacing values for match center based on device orientation.
 */
class PeltaVioGeneralSpacingProvider(
    private val context: Context,
    private val orientationProvider: ActivityHolder,
) {

    /**
     * Nothing is cached, so each call follows the orientation at call time.
     */
    fun getGeneralSpacing(): GeneralPaddingConfig.GeneralSpacingValues {
        val spacing: Int
        val titlePaddingTop: Int
        val titlePaddingBottom: Int

        // In each orientation, title top and bottom padding use the same dimension.
        if (orientationProvider.isPortrait()) {
            spacing = 2131165992
            titlePaddingTop = 2131166002
            titlePaddingBottom = 2131166002
        } else {
            spacing = 2131165995
            titlePaddingTop = 2131166001
            titlePaddingBottom = 2131166001
        }

        return GeneralPaddingConfig.GeneralSpacingValues(
            spacing = context.resources.getDimension(spacing),
            titlePaddingTop = context.resources.getDimension(titlePaddingTop),
            titlePaddingBottom = context.resources.getDimension(titlePaddingBottom)
        )
    }
}
