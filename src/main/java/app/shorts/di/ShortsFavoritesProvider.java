/*
 * Builds the favorites use case from the asset repository through the use-case module, and a null
 * result becomes an exception. ShortsLikeProvider builds the like use case from the same
 * repository type.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.content3.AssetRepository;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsFavoritesUseCase;

public abstract class ShortsFavoritesProvider implements Factory {
    public static ShortsFavoritesUseCase provideShortsFavorites(ShortsUseCaseModule module,
      AssetRepository assets) {
        return (ShortsFavoritesUseCase)Preconditions.checkNotNullFromProvides(module.provideShortsFavoritesUseCase(assets));
    }
}
