package app.di2;

import app.resources2.ResourceProvider;
import app.state.AbHomeContentAreasConfigUseCase;
import com.ixdezo.android_avocado.util.HomeContentAreasFactory;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for HomeContentAreasFactory class.
 */
public abstract class ProvideHomeContentAreasFactoryModule implements DiModule {

	/**
	 * HomeContentAreasFactory is built from the resources and the AbHomeContentAreasConfigUseCase,
	 * the same type the position resolver factory takes.
	 */
	public static HomeContentAreasFactory provideHomeContentAreasFactory(
			AppModule2 appModule, ResourceProvider resourceProvider, AbHomeContentAreasConfigUseCase abTest
	) {
        return NullChecks.checkNotNull(appModule.provideHomeContentAreas(resourceProvider, abTest));
	}
}
