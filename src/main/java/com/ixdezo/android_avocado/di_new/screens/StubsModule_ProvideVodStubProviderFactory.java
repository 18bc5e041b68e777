/*
 * Supplies a VodStubProvider from StubsModule. It takes the same three inputs as the live stub
 * factory: the host Fragment, a StubPlayerInfoViewRendererParams and an IUserSessionState. get()
 * resolves each one and the static helper forwards them to provideVodStubProvider, throwing
 * NullPointerException if the module returns null. Because nothing is cached, each get() yields a
 * fresh module call.
 */
package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider;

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
public final class StubsModule_ProvideVodStubProviderFactory implements Factory<VodStubProvider> {
  private final StubsModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Yields the StubPlayerInfoViewRendererParams, the same type that the StubsModule params factory
   * produces.
   */
  private final Provider<StubPlayerInfoViewRendererParams> paramsProvider;

  private final Provider<IUserSessionState> userSessionStateProvider;

  public StubsModule_ProvideVodStubProviderFactory(StubsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StubPlayerInfoViewRendererParams> paramsProvider,
      Provider<IUserSessionState> userSessionStateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.paramsProvider = paramsProvider;
    this.userSessionStateProvider = userSessionStateProvider;
  }

  @Override
  public VodStubProvider get() {
    // Arguments resolve left to right, Fragment first, so a failure in any provider prevents the
    // module call.
    return provideVodStubProvider(module, fragmentProvider.get(), paramsProvider.get(), userSessionStateProvider.get());
  }

  /**
   * Callable directly with resolved values. The parameter order Fragment, params, session state
   * mirrors the module method.
   */
  public static VodStubProvider provideVodStubProvider(StubsModule instance, Fragment fragment,
      StubPlayerInfoViewRendererParams params, IUserSessionState userSessionState) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodStubProvider(fragment, params, userSessionState));
  }
}
