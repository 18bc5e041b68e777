/*
 * Builds a HomeContentAreasFactory in AppModule2 from a resource provider and the AB home content
 * areas config use case.
 */
package app.di2;

import app.resources2.ResourceProvider;
import app.state.AbHomeContentAreasConfigUseCase;
import com.ixdezo.android_avocado.util.HomeContentAreasFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HomeContentAreasFactory class.
 */
public abstract class ProvideHomeContentAreasFactoryModule implements Factory {

	/**
	 * The arguments reach provideHomeContentAreas in declared order. A null factory fails with
	 * NullPointerException.
	 */
	public static HomeContentAreasFactory provideHomeContentAreasFactory(
			AppModule2 appModule, ResourceProvider resourceProvider, AbHomeContentAreasConfigUseCase abTest
	) {
        return Preconditions.checkNotNull(appModule.provideHomeContentAreas(resourceProvider, abTest));
	}
}
