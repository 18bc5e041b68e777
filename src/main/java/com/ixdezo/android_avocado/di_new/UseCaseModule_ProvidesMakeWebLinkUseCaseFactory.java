/*
 * Supplies a MakeWebLinkUseCase that UseCaseModule builds from an AssetRepository, an
 * AssetWebLinkMapper and a WebLinkBuilder. The three providers are stored once and read on every
 * get(). Their values travel through the static provideMakeWebLinkUseCase to the module, whose
 * result is null-checked before it is returned.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.main.web.AssetWebLinkMapper;
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase;
import com.ixdezo.android_avocado.feature.main.web.WebLinkBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesMakeWebLinkUseCaseFactory implements Factory<MakeWebLinkUseCase> {
   private UseCaseModule module;
   private Provider<AssetRepository> assetRepositoryProvider;
   private Provider<AssetWebLinkMapper> assetWebLinkMapperProvider;
   private Provider<WebLinkBuilder> webLinkBuilderProvider;

   /**
    * References are stored unchecked, so a null provider first fails at get() with a
    * NullPointerException.
    */
   public UseCaseModule_ProvidesMakeWebLinkUseCaseFactory(UseCaseModule module,
         Provider<AssetRepository> assetRepositoryProvider,
         Provider<AssetWebLinkMapper> assetWebLinkMapperProvider,
         Provider<WebLinkBuilder> webLinkBuilderProvider) {
      this.module = module;
      this.assetRepositoryProvider = assetRepositoryProvider;
      this.assetWebLinkMapperProvider = assetWebLinkMapperProvider;
      this.webLinkBuilderProvider = webLinkBuilderProvider;
   }

   @Override
   public MakeWebLinkUseCase get() {
      // Repository, mapper, builder: they are read left to right, so an exception from the
      // repository provider leaves the other two untouched.
      return this.provideMakeWebLinkUseCase(this.module, this.assetRepositoryProvider.get(), this.assetWebLinkMapperProvider.get(), this.webLinkBuilderProvider.get());
   }

   public static MakeWebLinkUseCase provideMakeWebLinkUseCase(UseCaseModule instance,
         AssetRepository assetRepository, AssetWebLinkMapper assetWebLinkMapper, WebLinkBuilder webLinkBuilder) {
      // Returns exactly the module's object, or throws NullPointerException if that object is
      // null.
      return Preconditions.checkNotNullFromProvides(instance.provideMakeWebLinkUseCase(assetRepository, assetWebLinkMapper, webLinkBuilder));
   }
}
