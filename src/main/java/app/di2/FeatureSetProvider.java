package app.di2;

import app.deeplink2.DeferredDeepLinkFallback;
import app.deeplink3.DeepLinkMapper;
import java.util.Set;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider implements DiModule
{
	/**
	 * The raw Set is forwarded untyped, so the compiler checks no element type on this path.
	 */
	public static DeferredDeepLinkFallback provideFeatureSet(
		ApiComponent apiComponent,
		DeepLinkMapper deepLinkMapper,
		Set set
	) {
		return checkNotNull(apiComponent.provideUriActionProvider(deepLinkMapper, set));
	}
}
