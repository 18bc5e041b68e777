package com.ixdezo.android.domain.repository.subscription

import io.reactivex.Single

interface PromoOrderRepository {
    /**
     * additionalProfile is the only input, and the outcome arrives as a Boolean.
     */
    fun activatePromoOrder(additionalProfile: Boolean): Single<Boolean>
}
