package app.di2;

import billing.BillingRepository;
import app.subscription.purchase.BalanceFetcher;

public abstract class BalanceFetcherProvider implements Ti.d_2 {
    /**
     * The fetcher is built on billingRepository alone, forwarded unchecked.
     */
    public static BalanceFetcher provide(UseCaseModule useCaseModule, BillingRepository billingRepository) {
        return (BalanceFetcher) Ti.c_2.c(useCaseModule.provideBalanceFetcher(billingRepository));
    }
}
