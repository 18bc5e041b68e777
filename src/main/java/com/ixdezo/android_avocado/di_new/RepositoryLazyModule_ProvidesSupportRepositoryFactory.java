/*
 * Supplies a SupportRepository: get() reads a SupportApiHelper from its provider, and the static
 * provideSupportRepository passes it to the module and checks that the result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.support.SupportApiHelper;
import com.ixdezo.android.domain.repository.menu.support.SupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesSupportRepositoryFactory implements Factory<SupportRepository> {
  private final RepositoryLazyModule module;

  private final Provider<SupportApiHelper> supportApiHelperProvider;

  public RepositoryLazyModule_ProvidesSupportRepositoryFactory(RepositoryLazyModule module,
      Provider<SupportApiHelper> supportApiHelperProvider) {
    this.module = module;
    this.supportApiHelperProvider = supportApiHelperProvider;
  }

  @Override
  public SupportRepository get() {
    // A new provider lookup happens on every call; the factory stores no repository.
    return provideSupportRepository(module, supportApiHelperProvider.get());
  }

  public static SupportRepository provideSupportRepository(RepositoryLazyModule instance,
      SupportApiHelper supportApiHelper) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository(supportApiHelper));
  }
}
