package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.content.mapping.AvocadoBannerMapper;

public abstract class ConfigProvisionModule implements  DiModule {

	/**
	 * UiMapperModule supplies the banner mapper with no inputs; SearchProvisionModule consumes it.
	 */
	public static AvocadoBannerMapper provideConfigA(UiMapperModule module) {
		return NullChecks.checkNotNull(module.provideAvocadoBannerMapper());
	}
}
