package app.di2;

import app.api.PromoOrderApi;
import app.subscription.order.SuggestionSource;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class PurchaseRepositoryProvider implements DiModule
{
	/**
	 * Returns the SuggestionSource built by providePromoOrderRepository from the given
	 * PromoOrderApi.
	 */
	public static SuggestionSource providePurchaseRepository(
		ClientComponent clientComponent,
		PromoOrderApi promoOrderApi
	) {
		return checkNotNull(clientComponent.providePromoOrderRepository(promoOrderApi));
	}
}
