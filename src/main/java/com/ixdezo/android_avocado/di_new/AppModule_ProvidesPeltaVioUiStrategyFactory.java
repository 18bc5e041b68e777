/*
 * Supplies the PeltaVioUiStrategy by passing a Context, a PeltaVioContentController and a
 * SportAreaTabletPresenter to AppModule. get() resolves all three providers before the module
 * runs, so both delegates are obtained on every call, whichever one the strategy later uses. The
 * choice between them is made inside the module, not here.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import app.calnoto.SportAreaTabletPresenter;
import app.selvino.PeltaVioContentController;

import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Combines the mobile and tablet delegates into a single PeltaVioUiStrategy.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioUiStrategyFactory implements Factory<PeltaVioUiStrategy> {
  private AppModule module;

  private Provider context;

  private Provider mobileDelegate;

  private Provider tabletDelegate;

  public static PeltaVioUiStrategy providePeltaVioUiStrategy(AppModule instance, Context context,
      PeltaVioContentController mobileDelegate,
      SportAreaTabletPresenter tabletDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioUiStrategy(context, mobileDelegate, tabletDelegate));
  }

  @Override
  public PeltaVioUiStrategy get() {
    // Resolution runs context, mobile delegate, then tablet delegate. A failure in an earlier
    // provider skips the later ones and the module call.
    return providePeltaVioUiStrategy(module, (Context) context.get(), (PeltaVioContentController) mobileDelegate.get(), (SportAreaTabletPresenter) tabletDelegate.get());
  }
}
