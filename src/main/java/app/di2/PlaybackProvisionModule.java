/*
 * Supplies a GetHomeAreaUseCase that UseCaseModule assembles from the home content-areas config
 * use case, content area repository, promo elements source, data source provider and style profile
 * controller.
 */
package app.di2;

import contentrepository.ContentAreaRepository;
import app.state.AbHomeContentAreasConfigUseCase;
import app.state.GetHomeAreaUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.remote2.DataSourceProvider;
import app.promo.PromoElementsSource;
import app.profile2.StyleProfileController;

public abstract class PlaybackProvisionModule implements  Factory {

	/**
	 * Each argument is passed straight through, and this method adds only the null check.
	 */
	public static GetHomeAreaUseCase providePlaybackUseCase(UseCaseModule module, AbHomeContentAreasConfigUseCase configUseCase, ContentAreaRepository repository, PromoElementsSource promoElementsSource, DataSourceProvider dataSourceProvider, StyleProfileController profileController) {
		return Preconditions.checkNotNull(module.provideGetHomeAreaUseCase(configUseCase, repository, promoElementsSource, dataSourceProvider, profileController));
	}
}
