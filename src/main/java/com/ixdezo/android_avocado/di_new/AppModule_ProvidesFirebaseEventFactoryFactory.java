package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory;
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds FirebaseEventFactory from an AuthHolder and a DynamicLanguageProvider. Both are resolved
 * on every get(), and the module is invoked each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFirebaseEventFactoryFactory implements Factory<FirebaseEventFactory> {
  private  AppModule module;

  private  Provider<AuthHolder> authHolderProvider;

  private  Provider<DynamicLanguageProvider> dynamicLanguageProviderProvider;

  public AppModule_ProvidesFirebaseEventFactoryFactory (AppModule module,
      Provider<AuthHolder> authHolderProvider,
      Provider<DynamicLanguageProvider> dynamicLanguageProviderProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
    this.dynamicLanguageProviderProvider = dynamicLanguageProviderProvider;
  }

  @Override
  public FirebaseEventFactory get() {
    // authHolder is resolved before the language provider because Java evaluates arguments left to
    // right.
    return provideFirebaseEventFactory(module, authHolderProvider.get(), dynamicLanguageProviderProvider.get());
  }

  /**
   * The language provider arrives as languageProvider and is passed on as the module's second
   * argument.
   */
  public static FirebaseEventFactory provideFirebaseEventFactory(AppModule instance,
      AuthHolder authHolder, DynamicLanguageProvider languageProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseEventFactory(authHolder, languageProvider));
  }
}
