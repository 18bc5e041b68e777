/*
 * Carries the program read from saved state; it is null when none was stored.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview

data class EpgDetailsArgs(
    val data: ProgramPreview?
)
