/*
 * Returns the FilterGroupUseCase that UseCaseComponent.provideContentAreaFilterOptions builds
 * around the CatalogRepository, its only input; checkNotNull throws NullPointerException if the
 * component returns null.
 */
package app.di2;

import catalog.CatalogRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.FilterGroupUseCase;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentAreaUseCaseProvider2 implements Factory
{
	public static FilterGroupUseCase provideContentAreaUseCase(
		UseCaseComponent useCaseComponent,
		CatalogRepository catalogRepository
	) {
		return checkNotNull(useCaseComponent.provideContentAreaFilterOptions(catalogRepository));
	}
}
