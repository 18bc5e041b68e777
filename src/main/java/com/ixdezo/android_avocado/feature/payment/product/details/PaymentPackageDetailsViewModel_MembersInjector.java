/*
 * Sets the two members of PaymentPackageDetailsViewModel that construction leaves out by
 * delegating to BaseContentViewModel_MembersInjector, the same two calls the factory's get() makes
 * after newInstance.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentPackageDetailsViewModel_MembersInjector implements MembersInjector<PaymentPackageDetailsViewModel> {
  private final Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  public PaymentPackageDetailsViewModel_MembersInjector(Provider<CompilationsUseCase> compilationsUseCaseProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  @Override
  public void injectMembers(PaymentPackageDetailsViewModel instance) {
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
  }
}
