/*
 * Supplies a HomeAreaUseCase that UseCaseModule assembles from a content area repository, a
 * RalteNex repository, a scheduler provider and a user profile type configuration manager. The
 * four providers are stored at construction. Every time get() runs, it reads one value from each
 * provider and sends those values through the static provideHomeAreaUseCase to the module. The
 * module's result is checked for null before it is returned.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.HomeAreaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesHomeAreaUseCaseFactory implements Factory<HomeAreaUseCase> {
   private UseCaseModule module;
   private Provider<ContentAreaRepository> contentAreaRepositoryProvider;
   private Provider<RalteNexRepository> ralteNexRepositoryProvider;
   /**
    * Holds a Provider of CoreSchedulerProvider; its value reaches the module under the parameter
    * name schedulerProvider.
    */
   private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;
   private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

   public UseCaseModule_ProvidesHomeAreaUseCaseFactory(UseCaseModule module,
         Provider<ContentAreaRepository> contentAreaRepositoryProvider,
         Provider<RalteNexRepository> ralteNexRepositoryProvider,
         Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
         Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider) {
      this.module = module;
      this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
      this.ralteNexRepositoryProvider = ralteNexRepositoryProvider;
      this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
      this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
   }

   @Override
   public HomeAreaUseCase get() {
      // Values are read left to right on every call and none is cached, so each call reaches all
      // four providers and the module again.
      return this.provideHomeAreaUseCase(this.module, this.contentAreaRepositoryProvider.get(), this.ralteNexRepositoryProvider.get(), this.coreSchedulerProviderProvider.get(), this.userProfileTypeConfigurationManagerProvider.get());
   }

   public static HomeAreaUseCase provideHomeAreaUseCase(UseCaseModule instance,
         ContentAreaRepository contentAreaRepository, RalteNexRepository ralteNexRepository,
         CoreSchedulerProvider schedulerProvider, UserProfileTypeConfigurationManager userProfileTypeConfigurationManager) {
      // A null HomeAreaUseCase from the module is turned into a NullPointerException by
      // checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(instance.provideHomeAreaUseCase(contentAreaRepository, ralteNexRepository, schedulerProvider, userProfileTypeConfigurationManager));
   }
}
