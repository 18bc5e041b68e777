/*
 * Supplies a MyVideoUseCase that UseCaseModule builds from a content area repository, a scheduler
 * provider, a download repository and a resources provider. The constructor keeps the module and
 * four providers. Each get() takes one value from every provider in that order and passes them to
 * the static provideMyVideoUseCase, which calls the module and throws if it returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.MyVideoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesMyVideoUseCaseFactory implements Factory<MyVideoUseCase> {
   private UseCaseModule module;
   private Provider<ContentAreaRepository> contentAreaRepositoryProvider;
   private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;
   private Provider<DownloadRepository> downloadRepositoryProvider;
   private Provider<ResourcesProvider> resourcesProviderProvider;

   /**
    * The constructor parameter order (content area, scheduler, download, resources) is the order
    * in which get() later reads the providers.
    */
   public UseCaseModule_ProvidesMyVideoUseCaseFactory(UseCaseModule module,
         Provider<ContentAreaRepository> contentAreaRepositoryProvider,
         Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
         Provider<DownloadRepository> downloadRepositoryProvider,
         Provider<ResourcesProvider> resourcesProviderProvider) {
      this.module = module;
      this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
      this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
      this.downloadRepositoryProvider = downloadRepositoryProvider;
      this.resourcesProviderProvider = resourcesProviderProvider;
   }

   @Override
   public MyVideoUseCase get() {
      // No value is kept between calls, so each get() reaches every provider and the module once
      // more.
      return this.provideMyVideoUseCase(this.module, this.contentAreaRepositoryProvider.get(), this.coreSchedulerProviderProvider.get(), this.downloadRepositoryProvider.get(), this.resourcesProviderProvider.get());
   }

   public static MyVideoUseCase provideMyVideoUseCase(UseCaseModule instance,
         ContentAreaRepository contentAreaRepository, CoreSchedulerProvider schedulerProvider,
         DownloadRepository downloadRepository, ResourcesProvider resourcesProvider) {
      // The scheduler provider arrives as schedulerProvider and goes to the module in second
      // position; a null module result raises NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideMyVideoUseCase(contentAreaRepository, schedulerProvider, downloadRepository, resourcesProvider));
   }
}
