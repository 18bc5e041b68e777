/*
 * Supplies a BillingRepository from ContentDataModule, backed by PaymentApi2.
 */
package app.di2;

import app.api.PaymentApi2;
import billing.BillingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BillingRepository class.
 */
public abstract class ProvideBillingRepositoryModule implements Factory {

	/**
	 * provideBillingRepository receives the API. Preconditions.checkNotNull throws
	 * NullPointerException if it returns null.
	 */
	public static BillingRepository provideBillingRepository(
			ContentDataModule contentDataModule, PaymentApi2 paymentApi
	) {
        return Preconditions.checkNotNull(contentDataModule.provideBillingRepository(paymentApi));
	}
}
