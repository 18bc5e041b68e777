package app.di2;

import app.home.contentarea.ContentAreaPreviewMapper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ContentAreaPreviewMapper class.
 */
public abstract class ProvideContentAreaPreviewMapperModule implements DiModule {

	/**
	 * The preview mapper is taken from the app module with no further dependencies.
	 */
	public static ContentAreaPreviewMapper provideContentAreaPreviewMapper(
			AppModule2 appModule
	) {
        return NullChecks.checkNotNull(appModule.provideContentAreaPreviewMapper());
	}
}
