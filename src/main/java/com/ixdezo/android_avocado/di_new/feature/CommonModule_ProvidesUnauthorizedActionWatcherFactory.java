/*
 * Supplies an UnauthorizedActionWatcher built by CommonModule from an AuthRepository. get() first
 * pulls the repository from its Provider, then passes it with the module to the static
 * provideUnauthorizedActionWatcher, which forwards to the module method and enforces a non-null
 * result. Nothing is cached here, so each get() resolves the repository and calls the module
 * again.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvidesUnauthorizedActionWatcherFactory implements Factory<UnauthorizedActionWatcher> {
  private CommonModule module;

  /**
   * Queried once per get(); the repository it returns is not stored.
   */
  private Provider<AuthRepository> repositoryProvider;

  public CommonModule_ProvidesUnauthorizedActionWatcherFactory(CommonModule module,
      Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CommonModule_ProvidesUnauthorizedActionWatcherFactory create(CommonModule module,
      Provider<AuthRepository> repositoryProvider) {
    return new CommonModule_ProvidesUnauthorizedActionWatcherFactory(module, repositoryProvider);
  }

  @Override
  public UnauthorizedActionWatcher get() {
    return provideUnauthorizedActionWatcher(module, repositoryProvider.get());
  }

  public static UnauthorizedActionWatcher provideUnauthorizedActionWatcher(CommonModule instance,
      AuthRepository repository) {
    // Fails with NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedActionWatcher(repository));
  }
}
