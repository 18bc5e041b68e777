/*
 * Supplies a ContentAreasPositionResolver, which UseCaseModule derives from the AB home content
 * areas config use case.
 */
package app.di2;

import app.state.AbHomeContentAreasConfigUseCase;
import app.state.ContentAreasPositionResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentAreasPositionResolver class.
 */
public abstract class ProvideContentAreasPositionResolverModule implements Factory {

	/**
	 * abTest goes to provideAbHomeConfig. Its type is the one provideAbHomeContentAreasConfig
	 * produces, and a null result is rejected.
	 */
	public static ContentAreasPositionResolver provideContentAreasPositionResolver(
			UseCaseModule useCaseModule, AbHomeContentAreasConfigUseCase abTest
	) {
        return Preconditions.checkNotNull(useCaseModule.provideAbHomeConfig(abTest));
	}
}
