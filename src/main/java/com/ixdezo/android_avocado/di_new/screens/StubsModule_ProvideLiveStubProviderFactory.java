/*
 * Supplies a LiveStubProvider from StubsModule. get() resolves the host Fragment, a
 * StubPlayerInfoViewRendererParams and an IUserSessionState. The static helper passes them, with
 * the module, to provideLiveStubProvider and rejects a null return with NullPointerException. With
 * no scope, each get() resolves all three values anew and calls the module again.
 */
package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.live.error.providers.LiveStubProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubsModule_ProvideLiveStubProviderFactory implements Factory<LiveStubProvider> {
  private final StubsModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StubPlayerInfoViewRendererParams> paramsProvider;

  /**
   * This field uses the IUserSessionState interface type, not the UserSessionState class that the
   * content area factories request.
   */
  private final Provider<IUserSessionState> userSessionStateProvider;

  public StubsModule_ProvideLiveStubProviderFactory(StubsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StubPlayerInfoViewRendererParams> paramsProvider,
      Provider<IUserSessionState> userSessionStateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.paramsProvider = paramsProvider;
    this.userSessionStateProvider = userSessionStateProvider;
  }

  @Override
  public LiveStubProvider get() {
    // The Fragment is resolved before the params and the session state. A throwing provider stops
    // the call before the module runs.
    return provideLiveStubProvider(module, fragmentProvider.get(), paramsProvider.get(), userSessionStateProvider.get());
  }

  public static LiveStubProvider provideLiveStubProvider(StubsModule instance,
      Fragment fragment, StubPlayerInfoViewRendererParams params,
      IUserSessionState userSessionState) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStubProvider(fragment, params, userSessionState));
  }
}
