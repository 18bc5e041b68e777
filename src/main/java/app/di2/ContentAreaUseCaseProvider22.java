/*
 * Returns the ContentAreaFilterLoader that UseCaseComponent.provideContentAreaFilter builds from
 * the CatalogRepository and a FiltersConfigProvider, in that order; checkNotNull throws
 * NullPointerException when the component returns null instead of a loader.
 */
package app.di2;

import filter.ContentAreaFilterLoader;
import catalog.CatalogRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.FiltersConfigProvider;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentAreaUseCaseProvider22 implements Factory
{
	public static ContentAreaFilterLoader provideContentAreaUseCaseTwo(
		UseCaseComponent useCaseComponent,
		CatalogRepository catalogRepository,
		FiltersConfigProvider filtersConfigProvider
	) {
		return checkNotNull(
			useCaseComponent.provideContentAreaFilter(catalogRepository, filtersConfigProvider)
		);
	}
}
