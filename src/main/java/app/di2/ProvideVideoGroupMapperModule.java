/*
 * Returns the ContentGroupMapper2 that UiMapperModule builds.
 */
package app.di2;

import app.content.mapping.ContentGroupMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentGroupMapper2 class.
 */
public abstract class ProvideVideoGroupMapperModule implements Factory {

	/**
	 * Delegates to provideVideoGroupUiMapper with no inputs and throws NullPointerException on
	 * null.
	 */
	public static ContentGroupMapper2 provideVideoGroupMapper(
			UiMapperModule uiMapperModule
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideVideoGroupUiMapper());
	}
}
