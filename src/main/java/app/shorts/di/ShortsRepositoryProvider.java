package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import session.UserSessionState;
import delegates.AssetActionDelegate;

import app.shorts.actions.ShortsAssetActionProxy;

public abstract class ShortsRepositoryProvider implements DiModule {
    /**
     * Pairs the action delegate with the user session state to build the session-aware proxy.
     */
    public static ShortsAssetActionProxy provideShortsRepository(ShortsActionsModule module,
      AssetActionDelegate actions, UserSessionState session) {
        return (ShortsAssetActionProxy)NullChecks.checkNotNull(module.provideShortsSessionActions(actions, session));
    }
}
