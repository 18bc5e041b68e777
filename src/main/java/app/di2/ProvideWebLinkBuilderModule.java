package app.di2;

import app.resources2.ResourceProvider;
import app.weblink.WebLinkBuilder;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for WebLinkBuilder class.
 */
public abstract class ProvideWebLinkBuilderModule implements DiModule {

	/**
	 * WebLinkBuilder is built by provideMetadataMapper from the ResourceProvider. The web link
	 * resolver factory takes this type.
	 */
	public static WebLinkBuilder provideWebLinkBuilder(
			UiMapperModule uiMapperModule, ResourceProvider resourceProvider
	) {
        return NullChecks.checkNotNull(uiMapperModule.provideMetadataMapper(resourceProvider));
	}
}
