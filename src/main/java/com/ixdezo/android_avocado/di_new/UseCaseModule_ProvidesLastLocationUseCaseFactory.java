/*
 * Supplies a LastLocationUseCase that UseCaseModule builds from a LastLocationRepository and the
 * AssetsDb. get() reads both providers anew on each call and passes the values through the static
 * helper, which returns the module's object after a null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.repository.asset.LastLocationRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesLastLocationUseCaseFactory implements Factory<LastLocationUseCase> {
   private UseCaseModule module;
   private Provider<LastLocationRepository> lastLocationRepositoryProvider;
   private Provider<AssetsDb> assetsDbProvider;

   /**
    * Stores the module and both providers as given; nothing is called until get().
    */
   public UseCaseModule_ProvidesLastLocationUseCaseFactory(UseCaseModule module,
         Provider<LastLocationRepository> lastLocationRepositoryProvider,
         Provider<AssetsDb> assetsDbProvider) {
      this.module = module;
      this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
      this.assetsDbProvider = assetsDbProvider;
   }

   @Override
   public LastLocationUseCase get() {
      // Repository first, database second, matching the module method's parameter order.
      return this.provideLastLocationUseCase(this.module, this.lastLocationRepositoryProvider.get(), this.assetsDbProvider.get());
   }

   public static LastLocationUseCase provideLastLocationUseCase(UseCaseModule instance,
         LastLocationRepository lastLocationRepository, AssetsDb assetsDb) {
      // checkNotNullFromProvides passes a non-null module result through unchanged and throws
      // NullPointerException for null.
      return Preconditions.checkNotNullFromProvides(instance.provideLastLocationUseCase(lastLocationRepository, assetsDb));
   }
}
