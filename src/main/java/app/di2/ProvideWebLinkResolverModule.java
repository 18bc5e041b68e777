/*
 * Produces a WebLinkResolver in UseCaseModule from the asset repository, an asset-to-web mapper
 * and a WebLinkBuilder.
 */
package app.di2;

import app.content3.AssetRepository;
import app.weblink.AssetWebLinkMapper;
import app.weblink.WebLinkBuilder;
import app.weblink.WebLinkResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WebLinkResolver class.
 */
public abstract class ProvideWebLinkResolverModule implements Factory {

	/**
	 * The three go to provideAssetWebLink in declared order. The builder type comes from
	 * provideWebLinkBuilder, and a null resolver throws NullPointerException.
	 */
	public static WebLinkResolver provideWebLinkResolver(
			UseCaseModule useCaseModule, AssetRepository assetsRepository, AssetWebLinkMapper assetToWebMapper, WebLinkBuilder webLinkBuilder
	) {
        return Preconditions.checkNotNull(useCaseModule.provideAssetWebLink(assetsRepository, assetToWebMapper, webLinkBuilder));
	}
}
