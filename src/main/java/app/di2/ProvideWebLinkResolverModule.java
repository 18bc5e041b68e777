package app.di2;

import app.content3.AssetRepository;
import app.weblink.AssetWebLinkMapper;
import app.weblink.WebLinkBuilder;
import app.weblink.WebLinkResolver;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for WebLinkResolver class.
 */
public abstract class ProvideWebLinkResolverModule implements DiModule {

	/**
	 * provideAssetWebLink builds the resolver from the repository, the asset web link mapper and
	 * the WebLinkBuilder, in that order.
	 */
	public static WebLinkResolver provideWebLinkResolver(
			UseCaseModule useCaseModule, AssetRepository assetsRepository, AssetWebLinkMapper assetToWebMapper, WebLinkBuilder webLinkBuilder
	) {
        return NullChecks.checkNotNull(useCaseModule.provideAssetWebLink(assetsRepository, assetToWebMapper, webLinkBuilder));
	}
}
