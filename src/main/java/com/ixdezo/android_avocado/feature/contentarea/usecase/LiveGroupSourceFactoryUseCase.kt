/*
 * Holds a live area repository and declares no behavior.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.repository.live.LiveAreaRepository

class LiveGroupSourceFactoryUseCase(
    private val liveAreaRepository: LiveAreaRepository,
)
