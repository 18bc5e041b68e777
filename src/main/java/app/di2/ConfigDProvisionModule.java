package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.content.mapping.ContentGroupMapper;

public abstract class ConfigDProvisionModule implements  DiModule {

	/**
	 * The content group mapper needs no inputs; SearchProvisionModule consumes it.
	 */
	public static ContentGroupMapper provideConfigD(UiMapperModule module) {
		return NullChecks.checkNotNull(module.provideContentGroupMapper());
	}
}
