/*
 * Supplies a ProfileEditPasswordSettingsUseCase by reading a ProfileRepository on each get() and
 * passing it to UseCaseModule.provideProfileEditPasswordSettingsUseCase. The result is
 * null-checked before it is returned.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesProfileEditPasswordSettingsUseCaseFactory implements Factory<ProfileEditPasswordSettingsUseCase> {
   private UseCaseModule module;
   private Provider<ProfileRepository> profileRepositoryProvider;

   public UseCaseModule_ProvidesProfileEditPasswordSettingsUseCaseFactory(UseCaseModule module,
         Provider<ProfileRepository> profileRepositoryProvider) {
      this.module = module;
      this.profileRepositoryProvider = profileRepositoryProvider;
   }

   @Override
   public ProfileEditPasswordSettingsUseCase get() {
      // Calls the static helper spelled with "provides", which in turn calls the module method
      // spelled with "provide". A search for one spelling will not find the other.
      return this.providesProfileEditPasswordSettingsUseCase(this.module, this.profileRepositoryProvider.get());
   }

   public static ProfileEditPasswordSettingsUseCase providesProfileEditPasswordSettingsUseCase(
         UseCaseModule instance, ProfileRepository profileRepository) {
      // Throws NullPointerException if the module returns null; otherwise returns its object
      // unchanged.
      return Preconditions.checkNotNullFromProvides(instance.provideProfileEditPasswordSettingsUseCase(profileRepository));
   }
}
