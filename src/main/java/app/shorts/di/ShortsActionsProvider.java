/*
 * Static factory that passes the like, dislike, recommend and favorites use cases, in that order,
 * to the module, which builds the AssetActionDelegate. A null result throws instead of being
 * returned. The dislike and recommend parameters have the same types that
 * ShortsActionUseCaseProvider and ShortsViewUseCaseProvider return.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import delegates.AssetActionDelegate;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsFavoritesUseCase;
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsLikeUseCase;
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.UnimplementedShortsActionA;
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.UnimplementedShortsActionB;

public abstract class ShortsActionsProvider implements Factory {
    public static AssetActionDelegate provideShortsActions(ShortsActionsModule module,
      ShortsLikeUseCase like,
      UnimplementedShortsActionA dislike,
      UnimplementedShortsActionB recommend,
      ShortsFavoritesUseCase favorites) {
        return (AssetActionDelegate)Preconditions.checkNotNullFromProvides(module.provideAssetActionDelegate(like, dislike, recommend, favorites));
    }
}
