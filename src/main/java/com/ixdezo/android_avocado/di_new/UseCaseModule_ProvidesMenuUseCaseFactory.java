/*
 * Supplies a MenuUseCase by passing a ProfileStyleProvider, read from its provider on each get(),
 * to UseCaseModule.provideMenuUseCase and null-checking the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.usecase.MenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesMenuUseCaseFactory implements Factory<MenuUseCase> {
   private UseCaseModule module;
   /**
    * This is the Provider of the ProfileStyleProvider, not the style provider itself; get()
    * unwraps it once per call.
    */
   private Provider<ProfileStyleProvider> profileStyleProviderProvider;

   public UseCaseModule_ProvidesMenuUseCaseFactory(UseCaseModule module,
         Provider<ProfileStyleProvider> profileStyleProviderProvider) {
      // Nothing is validated at construction, so a null module or provider is noticed only when
      // get() runs.
      this.module = module;
      this.profileStyleProviderProvider = profileStyleProviderProvider;
   }

   @Override
   public MenuUseCase get() {
      return this.provideMenuUseCase(this.module, this.profileStyleProviderProvider.get());
   }

   public static MenuUseCase provideMenuUseCase(UseCaseModule instance,
         ProfileStyleProvider profileStyleProvider) {
      // A null from the module turns into a NullPointerException here, so get() never returns
      // null.
      return Preconditions.checkNotNullFromProvides(instance.provideMenuUseCase(profileStyleProvider));
   }
}
