/*
 * Chooses the match center spacing and the title's top and bottom padding by orientation. The
 * orientation is read from the holder on each call. The values are returned in pixels as
 * GeneralSpacingValues.
 */
package peltavio.spacing

import android.content.Context
import app.avocado.ActivityHolder
import com.ixdezo.android_avocado.R
import paddingconfig.GeneralPaddingConfig

/**
 * Provides general spacing values for match center based on device orientation.
 */
class PeltaVioGeneralSpacingProvider(
    private val context: Context,
    private val orientationProvider: ActivityHolder,
) {

    fun getGeneralSpacing(): GeneralPaddingConfig.GeneralSpacingValues {
        val spacing: Int
        val titlePaddingTop: Int
        val titlePaddingBottom: Int

        // Top and bottom title padding always use the same dimension. Only orientation decides
        // which set applies.
        if (orientationProvider.isPortrait()) {
            spacing = R.dimen.peltavio_spacing_portrait
            titlePaddingTop = R.dimen.peltavio_title_padding_portrait
            titlePaddingBottom = R.dimen.peltavio_title_padding_portrait
        } else {
            spacing = R.dimen.peltavio_spacing_landscape
            titlePaddingTop = R.dimen.peltavio_title_padding_landscape
            titlePaddingBottom = R.dimen.peltavio_title_padding_landscape
        }

        // Ids are resolved to pixels only here. For example, a landscape call reads
        // peltavio_spacing_landscape once and peltavio_title_padding_landscape twice.
        return GeneralPaddingConfig.GeneralSpacingValues(
            spacing = context.resources.getDimension(spacing),
            titlePaddingTop = context.resources.getDimension(titlePaddingTop),
            titlePaddingBottom = context.resources.getDimension(titlePaddingBottom)
        )
    }
}
