package app.di2;

import app.ixvetix.IxveTixMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources2.ResourceProvider;
import searchmapping.SearchPreviewMapper;

public abstract class ProgressProvisionModule implements  Factory {

	/**
	 * Needs the IxveTixMapper from PlayerSessionProvisionModule, so that mapper must exist
	 * before this one.
	 */
	public static SearchPreviewMapper provideProgressUseCase(AppModule3 module, ResourceProvider resourceProvider, IxveTixMapper ixveTixMapper) {
		return Preconditions.checkNotNull(module.provideSearchPreviewMapper(resourceProvider, ixveTixMapper));
	}
}
