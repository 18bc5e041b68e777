/*
 * Input to the play button mapper: event state, play option, access info and last viewed position.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.content.preview.EventState

data class SportEventDetails(
    val eventState: EventState,
    val playOptions: PlayOptions,
    val assetAccessInfo: EventAccessInfo,
    val lastLocation: Int
)
