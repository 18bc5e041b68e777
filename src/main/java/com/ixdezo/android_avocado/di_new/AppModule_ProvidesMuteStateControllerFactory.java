/*
 * Supplies a MuteStateController that AppModule creates from a Context. get() reads the Context
 * from its provider, then the static helper calls the module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesMuteStateControllerFactory implements Factory<MuteStateController> {
  private AppModule module;

  private Provider context;

  /**
   * Static form for callers that already hold a Context and need no provider.
   */
  public static MuteStateController provideMuteStateController(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMuteStateController(context));
  }

  @Override
  public MuteStateController get() {
    return provideMuteStateController(module, (Context) context.get());
  }
}
