/*
 * Returns the ContentAreaPreviewMapper built by AppModule2.
 */
package app.di2;

import app.home.contentarea.ContentAreaPreviewMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentAreaPreviewMapper class.
 */
public abstract class ProvideContentAreaPreviewMapperModule implements Factory {

	/**
	 * Takes no inputs beyond the module. The result of provideContentAreaPreviewMapper is checked
	 * for null before it is returned.
	 */
	public static ContentAreaPreviewMapper provideContentAreaPreviewMapper(
			AppModule2 appModule
	) {
        return Preconditions.checkNotNull(appModule.provideContentAreaPreviewMapper());
	}
}
