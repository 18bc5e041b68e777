package app.di2;

import app.ixvetix.IxveTixMapper;
import inject.DiModule;
import inject.NullChecks;
import app.resources2.ResourceProvider;
import searchmapping.SearchPreviewMapper;

public abstract class ProgressProvisionModule implements  DiModule {

	/**
	 * Needs the IxveTixMapper from PlayerSessionProvisionModule, so that mapper must exist
	 * before this one.
	 */
	public static SearchPreviewMapper provideProgressUseCase(AppModule3 module, ResourceProvider resourceProvider, IxveTixMapper ixveTixMapper) {
		return NullChecks.checkNotNull(module.provideSearchPreviewMapper(resourceProvider, ixveTixMapper));
	}
}
