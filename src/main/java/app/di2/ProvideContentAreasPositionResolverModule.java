package app.di2;

import app.state.AbHomeContentAreasConfigUseCase;
import app.state.ContentAreasPositionResolver;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentAreasPositionResolver class.
 */
public abstract class ProvideContentAreasPositionResolverModule implements DiModule {

	/**
	 * Built by provideAbHomeConfig from the AbHomeContentAreasConfigUseCase passed in as abTest,
	 * which is forwarded unchanged.
	 */
	public static ContentAreasPositionResolver provideContentAreasPositionResolver(
			UseCaseModule useCaseModule, AbHomeContentAreasConfigUseCase abTest
	) {
        return NullChecks.checkNotNull(useCaseModule.provideAbHomeConfig(abTest));
	}
}
