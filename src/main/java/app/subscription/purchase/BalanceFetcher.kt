/*
 * Hands the billing repository's balance request back unchanged, typed as a Single of unknown
 * element type.
 */
package app.subscription.purchase

import com.ixdezo.android.domain.repository.billing.BillingRepository
import io.reactivex.Single

class BalanceFetcher(private val billingRepository: BillingRepository) {
    fun getBalance(): Single<*> {
        return billingRepository.getBalance()
    }
}
