/*
 * Provides a ContentAreaMapper2 from UiMapperModule, wrapping an AreaElementMapper.
 */
package app.di2;

import app.content.mapping.AreaElementMapper;
import app.content.mapping.ContentAreaMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentAreaMapper2 class.
 */
public abstract class ProvideContentAreaElementMapperModule implements Factory {

	/**
	 * Calls provideContentAreaElementUiMapper with the element mapper. A null mapper throws
	 * NullPointerException at injection.
	 */
	public static ContentAreaMapper2 provideContentAreaElementMapper(
			UiMapperModule uiMapperModule, AreaElementMapper areaElementMapper
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideContentAreaElementUiMapper(areaElementMapper));
	}
}
