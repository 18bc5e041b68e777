/*
 * Wraps the BillingRepository into a BalanceFetcher through UseCaseModule; the result is
 * null-checked so a null from the module surfaces at once.
 */
package app.di2;

import billing.BillingRepository;
import app.subscription.purchase.BalanceFetcher;

public abstract class BalanceFetcherProvider implements dagger.internal.Factory {
    public static BalanceFetcher provide(UseCaseModule useCaseModule, BillingRepository billingRepository) {
        return (BalanceFetcher) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideBalanceFetcher(billingRepository));
    }
}
