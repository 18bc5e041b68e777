/*
 * Produces a ShortsAssetActionProxy, not a repository. The module combines the asset action
 * delegate with the user session state, and a null result throws instead of being injected.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import session.UserSessionState;
import delegates.AssetActionDelegate;

import app.shorts.actions.ShortsAssetActionProxy;

public abstract class ShortsRepositoryProvider implements Factory {
    public static ShortsAssetActionProxy provideShortsRepository(ShortsActionsModule module,
      AssetActionDelegate actions, UserSessionState session) {
        return (ShortsAssetActionProxy)Preconditions.checkNotNullFromProvides(module.provideShortsSessionActions(actions, session));
    }
}
