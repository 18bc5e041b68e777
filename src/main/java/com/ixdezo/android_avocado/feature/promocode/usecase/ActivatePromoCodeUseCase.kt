package com.ixdezo.android_avocado.feature.promocode.usecase

import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.network2.ResponseProvider

class ActivatePromoCodeUseCase(
    private val promo: ResponseProvider,
    private val promoUiMapper: PromoUiMapper,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun execute(promoCode: String): Result<PromoUiModel> {
        // The request and the mapping both run on ioDispatcher.
        return withContext(ioDispatcher) {
            // Request failures and mapping failures are both caught and returned inside the
            // Result.
            runCatching {
                promo.provide(
                    // A numeric code of full length is sent in groups of four separated by dashes
                    if (promoCode.length == MAX_SIZE && isValidPromoCode(promoCode)) {
                        // For example, "123456789012" becomes "1234-5678-9012".
                        promoCode.chunked(4).joinToString("-")
                    } else promoCode
                ).await()
            }
                .mapCatching { promoUiMapper.mapSingle(it) }
        }
    }

    private fun isValidPromoCode(promoCode: String): Boolean {
        // Any string that Long accepts passes, including one with a leading sign.
        return promoCode.toLongOrNull() != null
    }

    companion object {
        const val MAX_SIZE = 12
    }
}
