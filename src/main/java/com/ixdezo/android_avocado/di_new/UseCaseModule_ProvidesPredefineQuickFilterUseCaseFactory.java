/*
 * Supplies a PredefineQuickFilterUseCase that UseCaseModule builds from a FilterRepository and an
 * AuthRepository. A factory is made through create() or the constructor, both of which only store
 * references. Each get() reads the filter repository, then the auth repository, and passes them
 * through the static helper, which calls the module and rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesPredefineQuickFilterUseCaseFactory implements Factory<PredefineQuickFilterUseCase> {
   private UseCaseModule module;
   private Provider<FilterRepository> filterRepositoryProvider;
   private Provider<AuthRepository> authRepositoryProvider;

   public UseCaseModule_ProvidesPredefineQuickFilterUseCaseFactory(UseCaseModule module,
         Provider<FilterRepository> filterRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
      this.module = module;
      this.filterRepositoryProvider = filterRepositoryProvider;
      this.authRepositoryProvider = authRepositoryProvider;
   }

   /**
    * Thin wrapper over the constructor; it performs no validation, so null arguments surface only
    * at get().
    */
   public static UseCaseModule_ProvidesPredefineQuickFilterUseCaseFactory create(UseCaseModule module,
         Provider<FilterRepository> filterRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
      return new UseCaseModule_ProvidesPredefineQuickFilterUseCaseFactory(module, filterRepositoryProvider, authRepositoryProvider);
   }

   @Override
   public PredefineQuickFilterUseCase get() {
      // Both repositories are fetched again on every call, and no result is stored in the factory.
      return this.providePredefineQuickFilterUseCase(this.module, this.filterRepositoryProvider.get(), this.authRepositoryProvider.get());
   }

   public static PredefineQuickFilterUseCase providePredefineQuickFilterUseCase(UseCaseModule instance,
         FilterRepository filterRepository, AuthRepository authRepository) {
      // A null module result raises NullPointerException from checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(instance.providePredefineQuickFilterUseCase(filterRepository, authRepository));
   }
}
