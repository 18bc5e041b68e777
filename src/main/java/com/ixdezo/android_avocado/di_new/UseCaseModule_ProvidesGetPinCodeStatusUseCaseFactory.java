/*
 * Supplies a PinCodeStatusUseCase built by UseCaseModule from a ProfileRepository and an
 * AuthRepository. A factory comes either from create() or from the public constructor, and both
 * only store references. Each get() reads both providers, profile first, and passes the values to
 * the static helper, which calls the module and throws on a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetPinCodeStatusUseCaseFactory implements Factory<PinCodeStatusUseCase> {
   private UseCaseModule module;
   private Provider<ProfileRepository> profileRepositoryProvider;
   private Provider<AuthRepository> authRepositoryProvider;

   public UseCaseModule_ProvidesGetPinCodeStatusUseCaseFactory(UseCaseModule module,
         Provider<ProfileRepository> profileRepositoryProvider,
         Provider<AuthRepository> authRepositoryProvider) {
      this.module = module;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.authRepositoryProvider = authRepositoryProvider;
   }

   /**
    * Static creation point with the same effect as the constructor; it adds no checks, so null
    * providers fail only at get().
    */
   public static UseCaseModule_ProvidesGetPinCodeStatusUseCaseFactory create(UseCaseModule module,
         Provider<ProfileRepository> profileRepositoryProvider,
         Provider<AuthRepository> authRepositoryProvider) {
      return new UseCaseModule_ProvidesGetPinCodeStatusUseCaseFactory(module, profileRepositoryProvider,
            authRepositoryProvider);
   }

   @Override
   public PinCodeStatusUseCase get() {
      // Both providers are consulted on every call, and no value is kept between calls.
      return this.providePinCodeStatusUseCase(this.module, this.profileRepositoryProvider.get(),
            this.authRepositoryProvider.get());
   }

   public static PinCodeStatusUseCase providePinCodeStatusUseCase(UseCaseModule instance,
         ProfileRepository profileRepository, AuthRepository authRepository) {
      // Lets callers that already hold both repositories skip the providers; it still rejects a
      // null module result.
      return Preconditions.checkNotNullFromProvides(instance.providePinCodeStatusUseCase(profileRepository, authRepository));
   }
}
