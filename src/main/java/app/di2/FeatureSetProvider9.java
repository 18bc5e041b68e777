package app.di2;

import app.deeplink.DeepLinkBuilder;
import app.deeplink3.DeepLinkMapper;
import java.util.Set;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class FeatureSetProvider9 implements DiModule
{
	/**
	 * Same inputs as FeatureSetProvider, including the raw Set, but this one returns a
	 * DeepLinkBuilder.
	 */
	public static DeepLinkBuilder provideFeatureSetNine(
		ApiComponent apiComponent,
		DeepLinkMapper deepLinkMapper,
		Set set
	) {
		return checkNotNull(apiComponent.provideDeepLinkRouter(deepLinkMapper, set));
	}
}
