package app.di2;

import com.ixdezo.android_avocado.feature.live.ui.epg.details.DetailsUiModelMapper;

import inject.DiModule;
import inject.NullChecks;
import app.resources2.ResourceProvider;

public abstract class EpgDetailsProvisionModule implements  DiModule {

	/**
	 * Only the ResourceProvider is forwarded; AppModule3 returns the details mapper for it.
	 */
	public static DetailsUiModelMapper provideEpgDetailsPresenter(AppModule3 module, ResourceProvider resourceProvider) {
		return NullChecks.checkNotNull(module.provideDetailsUiModelMapper(resourceProvider));
	}
}
