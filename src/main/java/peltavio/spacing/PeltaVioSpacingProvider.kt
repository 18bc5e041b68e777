package peltavio.spacing

import paddingconfig.EventsPaddingConfig
import paddingconfig.GeneralPaddingConfig

/**
 * The match centre's spacing for the current device and orientation.
 */
interface PeltaVioSpacingProvider {
    fun getGeneralSpacing(): GeneralPaddingConfig.GeneralSpacingValues

    fun getEventsSpacing(): EventsPaddingConfig.FixedSpacing

    fun getEmptyEventsSpacing(): EventsPaddingConfig.EmptySpacing
}
