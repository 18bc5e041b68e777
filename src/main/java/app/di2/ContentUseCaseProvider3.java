/*
 * Returns the ContentAreaGroupsUseCase that UseCaseComponent.provideEventContentArea builds from
 * the EventAreaRepository and a DataSourceProvider, in that order; checkNotNull throws
 * NullPointerException if the component returns null instead of a use case.
 */
package app.di2;

import app.remote2.DataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaGroupsUseCase;
import contentarea.EventAreaRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentUseCaseProvider3 implements Factory
{
	public static ContentAreaGroupsUseCase provideContentUseCaseThree(
		UseCaseComponent useCaseComponent,
		EventAreaRepository eventAreaRepository,
		DataSourceProvider dataSourceProvider
	) {
		return checkNotNull(
			useCaseComponent.provideEventContentArea(eventAreaRepository, dataSourceProvider)
		);
	}
}
