package com.ixdezo.android_avocado.feature.contentarea.usecase

import app.subscription.order.SuggestionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class IsPackageAvailableUseCase(
    private val orderRepository: SuggestionRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(packageId: String): Boolean {
        return withContext(ioDispatcher) {
            // Any failure is reported as false after the package id is passed to Ek.a_2.a.r, so
            // callers cannot tell an error apart from an unavailable package.
            runCatching { orderRepository.loadSuggestions(packageId).await() != null }
                .getOrElse {
                    Ek.a_2.a.r(it, "Validation failed: $packageId")
                    false
                }
        }
    }
}
