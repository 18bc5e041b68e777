package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies FacebookEventFactory built from an AuthHolder. The holder is resolved from its provider
 * on each get(), and the module is called again each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFacebookEventFactoryFactory implements Factory<FacebookEventFactory> {
  private  AppModule module;

  private  Provider<AuthHolder> authHolderProvider;

  public AppModule_ProvidesFacebookEventFactoryFactory (AppModule module,
      Provider<AuthHolder> authHolderProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public FacebookEventFactory get() {
    return provideFacebookEventFactory(module, authHolderProvider.get());
  }

  /**
   * Static form that passes an AuthHolder already resolved to provideFacebookEventFactory.
   */
  public static FacebookEventFactory provideFacebookEventFactory(AppModule instance,
      AuthHolder authHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookEventFactory(authHolder));
  }
}
