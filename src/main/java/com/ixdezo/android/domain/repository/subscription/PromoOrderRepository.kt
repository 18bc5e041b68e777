package com.ixdezo.android.domain.repository.subscription

import com.ixdezo.android.domain.model.menu.service.PromoOrder
import io.reactivex.Single

interface PromoOrderRepository {
    /**
     * additionalProfile is the only input, and the promo orders arrive in a Single.
     */
    fun activatePromoOrder(additionalProfile: Boolean): Single<PromoOrder>
}
