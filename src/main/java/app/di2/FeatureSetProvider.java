/*
 * Returns the DeferredDeepLinkFallback that ApiComponent.provideUriActionProvider builds from a
 * DeepLinkMapper and a raw, untyped Set; checkNotNull throws NullPointerException on a null
 * result.
 */
package app.di2;

import app.deeplink2.DeferredDeepLinkFallback;
import app.deeplink3.DeepLinkMapper;
import java.util.Set;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider implements Factory
{
	public static DeferredDeepLinkFallback provideFeatureSet(
		ApiComponent apiComponent,
		DeepLinkMapper deepLinkMapper,
		Set set
	) {
		return checkNotNull(apiComponent.provideUriActionProvider(deepLinkMapper, set));
	}
}
