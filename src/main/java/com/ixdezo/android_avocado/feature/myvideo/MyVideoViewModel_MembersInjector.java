/*
 * Sets the two members handled by BaseContentViewModel_MembersInjector on an existing
 * MyVideoViewModel, drawing each value from its provider once per injectMembers call.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Declares no members of its own. Its base-class members are set through
 * BaseContentViewModel_MembersInjector, here and from MyVideoViewModel_Factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyVideoViewModel_MembersInjector implements MembersInjector<MyVideoViewModel> {
  /**
   * Held unresolved until injectMembers runs. MyVideoViewModel_Factory receives the same provider
   * types and performs the same two injections after construction.
   */
  private final Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  public MyVideoViewModel_MembersInjector(Provider<CompilationsUseCase> compilationsUseCaseProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  @Override
  public void injectMembers(MyVideoViewModel instance) {
    // The compilations use case is set first, then the keep-active-session use case. If the first
    // provider or setter throws, the second member is left untouched.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
  }
}
