/*
 * Builds a WebLinkBuilder in UiMapperModule from a ResourceProvider.
 */
package app.di2;

import app.resources2.ResourceProvider;
import app.weblink.WebLinkBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WebLinkBuilder class.
 */
public abstract class ProvideWebLinkBuilderModule implements Factory {

	/**
	 * Delegates to provideMetadataMapper, whose result type is the last input of
	 * provideWebLinkResolver. A null builder throws NullPointerException.
	 */
	public static WebLinkBuilder provideWebLinkBuilder(
			UiMapperModule uiMapperModule, ResourceProvider resourceProvider
	) {
        return Preconditions.checkNotNull(uiMapperModule.provideMetadataMapper(resourceProvider));
	}
}
