/*
 * Returns the DeepLinkBuilder that ApiComponent.provideDeepLinkRouter builds from a DeepLinkMapper
 * and a raw Set, the same input types FeatureSetProvider takes; a null result throws
 * NullPointerException.
 */
package app.di2;

import app.deeplink.DeepLinkBuilder;
import app.deeplink3.DeepLinkMapper;
import java.util.Set;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider9 implements Factory
{
	public static DeepLinkBuilder provideFeatureSetNine(
		ApiComponent apiComponent,
		DeepLinkMapper deepLinkMapper,
		Set set
	) {
		return checkNotNull(apiComponent.provideDeepLinkRouter(deepLinkMapper, set));
	}
}
