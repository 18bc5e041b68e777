/*
 * Supplies HomeViewModel's two base-class dependencies, the compilations and keep-active-session
 * use cases, to an instance that already exists. The providers are fixed at construction and read
 * again on each injectMembers call, which forwards both values to BaseContentViewModel's static
 * injectors.
 */
package com.ixdezo.android_avocado.feature.home;

import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  public HomeViewModel_MembersInjector(Provider<CompilationsUseCase> compilationsUseCaseProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Compilations first, then keep-active-session, in the same order HomeViewModel_Factory.get()
    // uses.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
  }
}
