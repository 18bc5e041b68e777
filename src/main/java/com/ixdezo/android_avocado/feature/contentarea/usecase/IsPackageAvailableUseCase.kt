package com.ixdezo.android_avocado.feature.contentarea.usecase

import app.subscription.order.SuggestionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class IsPackageAvailableUseCase(
    private val orderRepository: SuggestionRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(packageId: String): Boolean {
        return withContext(ioDispatcher) {
            // Any failure is logged as a warning with the package id and reported as false, so
            // callers cannot tell an error apart from an unavailable package.
            runCatching { orderRepository.loadSuggestions(packageId).await() != null }
                .getOrElse {
                    Timber.w(it, "Validation failed: $packageId")
                    false
                }
        }
    }
}
