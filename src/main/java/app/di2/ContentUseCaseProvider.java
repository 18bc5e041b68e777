/*
 * Returns the ContentAreaUseCase that UseCaseComponent.provideContentAreaPromo builds from the
 * ContentAreaRepository, a DataSourceProvider and a PromoElementsSource.
 */
package app.di2;

import app.promo.PromoElementsSource;
import app.remote2.DataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase;
import contentarea.ContentAreaRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentUseCaseProvider implements Factory
{
	public static ContentAreaUseCase provideContentUseCase(
		UseCaseComponent useCaseComponent,
		ContentAreaRepository contentAreaRepository,
		DataSourceProvider dataSourceProvider,
		PromoElementsSource promoElementsSource
	) {
		// The three inputs pass through in declared order, and checkNotNull throws
		// NullPointerException on a null use case, so injection fails at once.
		return checkNotNull(
			useCaseComponent.provideContentAreaPromo(
				contentAreaRepository,
				dataSourceProvider,
				promoElementsSource
			)
		);
	}
}
