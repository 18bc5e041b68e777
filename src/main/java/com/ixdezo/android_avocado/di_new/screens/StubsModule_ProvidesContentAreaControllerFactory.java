/*
 * Supplies a StubPlayerInfoViewRendererParams, the type that the live and VOD stub factories
 * request. get() resolves the host Fragment, and the static helper passes it, with the stored
 * StubsModule, to provideStubPlayerInfoViewRendererParams. The helper throws NullPointerException
 * if that returns null.
 */
package com.ixdezo.android_avocado.di_new.screens;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams;

/**
 * Its product type is StubPlayerInfoViewRendererParams. Being unscoped, every get() calls the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubsModule_ProvidesContentAreaControllerFactory implements Factory<StubPlayerInfoViewRendererParams> {
  private final StubsModule module;

  private final Provider<Fragment> fragmentProvider;

  public StubsModule_ProvidesContentAreaControllerFactory(StubsModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StubPlayerInfoViewRendererParams get() {
    return provideStubPlayerInfoViewRendererParams(module, fragmentProvider.get());
  }

  public static StubPlayerInfoViewRendererParams provideStubPlayerInfoViewRendererParams(
      StubsModule instance, Fragment fragment) {
    // The Fragment is the only input, so its provider decides which host the params are built
    // from.
    return Preconditions.checkNotNullFromProvides(instance.provideStubPlayerInfoViewRendererParams(fragment));
  }
}
