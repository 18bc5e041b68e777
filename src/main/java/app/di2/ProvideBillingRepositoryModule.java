package app.di2;

import app.api.PaymentApi2;
import billing.BillingRepository;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for BillingRepository class.
 */
public abstract class ProvideBillingRepositoryModule implements DiModule {

	/**
	 * The content data module builds BillingRepository from the PaymentApi2 value, which is passed
	 * unchanged.
	 */
	public static BillingRepository provideBillingRepository(
			ContentDataModule contentDataModule, PaymentApi2 paymentApi
	) {
        return NullChecks.checkNotNull(contentDataModule.provideBillingRepository(paymentApi));
	}
}
