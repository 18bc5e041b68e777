/*
 * Reduces a FreePlayToggle to its anonymousPlayAvailable flag, for use as a mapping function.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.domain.network.model.wildfire.serverinfo.FreePlayToggle

private object FreePlayToggleMapper : (FreePlayToggle) -> Boolean {
    override fun invoke(freePlayToggle: FreePlayToggle) =
        freePlayToggle.anonymousPlayAvailable
}
