/*
 * Supplies a VerifyCodeUseCase by passing a ConnectDeviceMobileRepository from its provider to
 * UseCaseModule.provideVerifyCodeUseCase. get() fetches the repository on every call and routes it
 * through the static helper, which rejects a null module result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository;
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesFactory implements Factory<VerifyCodeUseCase> {
   private UseCaseModule module;
   private Provider<ConnectDeviceMobileRepository> connectDeviceMobileRepositoryProvider;

   public UseCaseModule_ProvidesFactory(UseCaseModule module,
         Provider<ConnectDeviceMobileRepository> connectDeviceMobileRepositoryProvider) {
      // The module is not checked for null here; a null module surfaces only when get() calls into
      // it, as a NullPointerException.
      this.module = module;
      this.connectDeviceMobileRepositoryProvider = connectDeviceMobileRepositoryProvider;
   }

   @Override
   public VerifyCodeUseCase get() {
      return this.provideVerifyCodeUseCase(this.module, this.connectDeviceMobileRepositoryProvider.get());
   }

   public static VerifyCodeUseCase provideVerifyCodeUseCase(UseCaseModule instance,
         ConnectDeviceMobileRepository connectDeviceMobileRepository) {
      // A null from the module becomes a NullPointerException from checkNotNullFromProvides
      // instead of a null result.
      return Preconditions.checkNotNullFromProvides(instance.provideVerifyCodeUseCase(connectDeviceMobileRepository));
   }
}
