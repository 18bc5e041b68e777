package com.ixdezo.android_avocado.feature.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import domain.ShortsRepository

class CacheShortsUseCase(
    private val shortsRepository: ShortsRepository
) {

    suspend fun precacheShorts() {
        withContext(Dispatchers.IO) {
            // Any failure from getShortsList is discarded so it does not reach the caller.
            runCatching { shortsRepository.getShortsList() }
        }
    }
}
