/*
 * Supplies a ProfileInfoUseCase by reading a ProfileRepository from its provider on every get()
 * and passing it to UseCaseModule.provideProfileInfoUseCase, whose result is null-checked.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesProfileInfoUseCaseFactory implements Factory<ProfileInfoUseCase> {
   private UseCaseModule module;
   private Provider<ProfileRepository> profileRepositoryProvider;

   public UseCaseModule_ProvidesProfileInfoUseCaseFactory(UseCaseModule module,
         Provider<ProfileRepository> profileRepositoryProvider) {
      this.module = module;
      this.profileRepositoryProvider = profileRepositoryProvider;
   }

   /**
    * Equivalent to the constructor; both store the module and provider without checks.
    */
   public static UseCaseModule_ProvidesProfileInfoUseCaseFactory create(UseCaseModule module,
         Provider<ProfileRepository> profileRepositoryProvider) {
      return new UseCaseModule_ProvidesProfileInfoUseCaseFactory(module, profileRepositoryProvider);
   }

   @Override
   public ProfileInfoUseCase get() {
      // The repository is requested anew on each call, and nothing is cached here.
      return this.provideProfileInfoUseCase(this.module, this.profileRepositoryProvider.get());
   }

   public static ProfileInfoUseCase provideProfileInfoUseCase(UseCaseModule instance,
         ProfileRepository profileRepository) {
      // checkNotNullFromProvides turns a null module result into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoUseCase(profileRepository));
   }
}
