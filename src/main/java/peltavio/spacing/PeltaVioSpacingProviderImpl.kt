package peltavio.spacing

import paddingconfig.EventsPaddingConfig
import paddingconfig.GeneralPaddingConfig

/**
 * Implementation of [PeltaVioSpacingProvider] for match center spacing configuration.
 *
 * This provider delegates to specialized spacing providers for different types of spacing.
 *
 * @param peltaVioGeneralSpacingProvider provides general spacing values based on orientation
 * @param peltaVioEventsRecyclerViewSpacingProvider provides event-specific spacing configurations
 */
class PeltaVioSpacingProviderImpl(
    private val peltaVioGeneralSpacingProvider: PeltaVioGeneralSpacingProvider,
    private val peltaVioEventsRecyclerViewSpacingProvider: PeltaVioEventsSpacingProvider,
) : PeltaVioSpacingProvider {

    /**
     * Pure delegation with no caching, so each call reflects the orientation and resources at call
     * time.
     */
    override fun getGeneralSpacing(): GeneralPaddingConfig.GeneralSpacingValues =
        peltaVioGeneralSpacingProvider.getGeneralSpacing()

    override fun getEventsSpacing(): EventsPaddingConfig.FixedSpacing =
        peltaVioEventsRecyclerViewSpacingProvider.getEventsSpacing()

    /**
     * Empty and fixed event spacing both come from the events provider, so the two stay
     * consistent.
     */
    override fun getEmptyEventsSpacing(): EventsPaddingConfig.EmptySpacing =
        peltaVioEventsRecyclerViewSpacingProvider.getEmptyEventsSpacing()
}
