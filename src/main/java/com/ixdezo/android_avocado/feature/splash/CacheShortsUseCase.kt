package com.ixdezo.android_avocado.feature.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shorts.ShortsRepository

class CacheShortsUseCase(
    private val shortsRepository: ShortsRepository
) {

    suspend fun precacheShorts() {
        withContext(Dispatchers.IO) {
            // Any failure from fetchShorts is discarded so it does not reach the caller.
            runCatching { shortsRepository.fetchShorts() }
        }
    }
}
