/*
 * Exposes the billing repository's balance query through a single fetchBalance call.
 */
package com.ixdezo.android_avocado.feature.subscription.useCase

import com.ixdezo.android.domain.repository.billing.BillingRepository

class BalanceUseCase(private val billingRepository: BillingRepository) {

    fun fetchBalance() = billingRepository.getBalance()

}
