package com.ixdezo.android_avocado.feature.promocode.usecase

import com.ixdezo.android.domain.model.promocode.PromoCodeData
import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ActivatePromoCodeUseCase(
    private val promo: PromoCodeRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun execute(promoCode: String): Result<PromoCodeData> {
        // The request runs on ioDispatcher.
        return withContext(ioDispatcher) {
            // Request failures are caught and returned inside the Result.
            runCatching {
                promo.activatePromoCode(
                    // A numeric code of full length is sent in groups of four separated by dashes
                    if (promoCode.length == MAX_SIZE && isValidPromoCode(promoCode)) {
                        // For example, "123456789012" becomes "1234-5678-9012".
                        promoCode.chunked(4).joinToString("-")
                    } else promoCode
                ).await()
            }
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
