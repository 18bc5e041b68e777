package app.di2;

import inject.DiModule;
import inject.NullChecks;
import app.content.mapping.ChipsGroupMapper;

public abstract class SeparateConfigProvisionModule implements  DiModule {

	/**
	 * The chips group mapper needs no inputs; SearchProvisionModule consumes it.
	 */
	public static ChipsGroupMapper provideConfigC(UiMapperModule module) {
		return NullChecks.checkNotNull(module.provideChipsGroupMapper());
	}
}
