/*
 * Returns the ContentGroupDetailMapper that UiMapperModule builds without inputs.
 */
package app.di2;

import app.content.mapping.ContentGroupDetailMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentGroupDetailMapper class.
 */
public abstract class ProvideContentGroupDetailMapperModule implements Factory {

	/**
	 * Delegates to provideContentGroupUiMapper and throws NullPointerException if it returns null.
	 */
	public static ContentGroupDetailMapper provideContentGroupDetailMapper(
			UiMapperModule uiMapperModule
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideContentGroupUiMapper());
	}
}
