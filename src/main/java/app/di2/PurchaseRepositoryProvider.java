/*
 * Returns the SuggestionSource that ClientComponent.providePromoOrderRepository builds from the
 * PromoOrderApi; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.api.PromoOrderApi;
import app.subscription.order.SuggestionSource;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class PurchaseRepositoryProvider implements Factory
{
	public static SuggestionSource providePurchaseRepository(
		ClientComponent clientComponent,
		PromoOrderApi promoOrderApi
	) {
		return checkNotNull(clientComponent.providePromoOrderRepository(promoOrderApi));
	}
}
