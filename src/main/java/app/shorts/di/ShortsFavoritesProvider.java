package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import app.content3.AssetRepository;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsFavoritesUseCase;

public abstract class ShortsFavoritesProvider implements DiModule {
    /**
     * Favorites and like both take AssetRepository; this one feeds the favorites argument.
     */
    public static ShortsFavoritesUseCase provideShortsFavorites(ShortsUseCaseModule module,
      AssetRepository assets) {
        return (ShortsFavoritesUseCase)NullChecks.checkNotNull(module.provideShortsFavoritesUseCase(assets));
    }
}
