/*
 * Produces the DeepLinkHandleUseCase by passing a DeepLinkMapper and a Set from their providers to
 * the DeepLinksModule method each time get is called.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.main.model.DeepLinkMapper;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinksModule_ProvidesDeepLinkHandleUseCaseFactory implements Factory<DeepLinkHandleUseCase> {
  private DeepLinksModule module;

  private Provider<DeepLinkMapper> mapperProvider;

  // Declared with the raw Set type, which is why rawtypes warnings are suppressed. The value
  // reaches the module as is.
  private Provider<Set> setProvider;

  @Override
  public DeepLinkHandleUseCase get() {
    return provideDeepLinkHandleUseCase(module, mapperProvider.get(), setProvider.get());
  }

  public static DeepLinkHandleUseCase provideDeepLinkHandleUseCase(DeepLinksModule instance,
      DeepLinkMapper mapper, Set set) {
    // A null use case from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandleUseCase(mapper, set));
  }
}
