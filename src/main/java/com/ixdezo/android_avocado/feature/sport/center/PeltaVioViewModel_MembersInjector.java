/*
 * Injects the two field dependencies that PeltaVioViewModel inherits from its base content view
 * model by delegating each assignment to BaseContentViewModel_MembersInjector's static helpers.
 * These are the same two steps that PeltaVioViewModel_Factory.get runs after construction, so an
 * instance built through newInstance alone can be completed here.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PeltaVioViewModel_MembersInjector implements MembersInjector<PeltaVioViewModel> {
  private final Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  public PeltaVioViewModel_MembersInjector(Provider<CompilationsUseCase> compilationsUseCaseProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  /**
   * Compilations comes first, then keep-active-session. Each call asks both Providers again.
   */
  @Override
  public void injectMembers(PeltaVioViewModel instance) {
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
  }
}
