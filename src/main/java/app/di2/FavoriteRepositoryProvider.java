/*
 * Returns the LastLocationPoster that ClientComponent.provideAssetStateRepository builds from the
 * AssetApi and an AuthStateProvider, in that order; checkNotNull throws NullPointerException if
 * the component returns null.
 */
package app.di2;

import app.api.AssetApi;
import app.content.choice.AuthStateProvider;
import app.content3.LastLocationPoster;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FavoriteRepositoryProvider implements Factory
{
	public static LastLocationPoster provideFavoriteRepository(
		ClientComponent clientComponent,
		AssetApi assetApi,
		AuthStateProvider authStateProvider
	) {
		return checkNotNull(clientComponent.provideAssetStateRepository(assetApi, authStateProvider));
	}
}
