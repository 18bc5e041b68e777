package app.di2;

import app.resources2.ResourceProvider;
import app.subscription.list.PriceFormatter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class AuthRepositoryProvider implements DiModule
{
	/**
	 * Returns the PriceFormatter made by the data component's provideProductMapper from the
	 * resource provider.
	 */
	public static PriceFormatter provideAuthRepository(
		DataComponent dataComponent,
		ResourceProvider resourceProvider
	) {
		return checkNotNull(dataComponent.provideProductMapper(resourceProvider));
	}
}
