/*
 * Supplies a DetailsUiModelMapper that AppModule3 builds with a ResourceProvider as its only extra
 * input; a null mapper throws NullPointerException before reaching callers.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.live.ui.epg.details.DetailsUiModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources2.ResourceProvider;

public abstract class EpgDetailsProvisionModule implements  Factory {

	public static DetailsUiModelMapper provideEpgDetailsPresenter(AppModule3 module, ResourceProvider resourceProvider) {
		return Preconditions.checkNotNull(module.provideDetailsUiModelMapper(resourceProvider));
	}
}
