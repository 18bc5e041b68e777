/*
 * Returns the PriceFormatter that DataComponent.provideProductMapper builds from the
 * ResourceProvider; checkNotNull throws NullPointerException if it returns null.
 */
package app.di2;

import app.resources2.ResourceProvider;
import app.subscription.list.PriceFormatter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AuthRepositoryProvider implements Factory
{
	public static PriceFormatter provideAuthRepository(
		DataComponent dataComponent,
		ResourceProvider resourceProvider
	) {
		return checkNotNull(dataComponent.provideProductMapper(resourceProvider));
	}
}
