/*
 * Supplies a KeepActiveSessionUseCase by handing an AuthRepository and an AuthHolder to
 * UseCaseModule.provideKeepActiveSessionUseCase, each read from its provider on every get(). The
 * static helper performs the module call and refuses a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesKeepActiveSessionUseCaseFactory implements Factory<KeepActiveSessionUseCase> {
   private UseCaseModule module;
   private Provider<AuthRepository> authRepositoryProvider;
   private Provider<AuthHolder> authHolderProvider;

   /**
    * The repository provider comes before the holder provider, and the constructor stores both
    * without checks.
    */
   public UseCaseModule_ProvidesKeepActiveSessionUseCaseFactory(UseCaseModule module,
         Provider<AuthRepository> authRepositoryProvider, Provider<AuthHolder> authHolderProvider) {
      this.module = module;
      this.authRepositoryProvider = authRepositoryProvider;
      this.authHolderProvider = authHolderProvider;
   }

   @Override
   public KeepActiveSessionUseCase get() {
      // The repository is obtained before the holder, so if the repository provider throws, the
      // holder is never requested.
      return this.provideKeepActiveSessionUseCase(this.module, this.authRepositoryProvider.get(), this.authHolderProvider.get());
   }

   public static KeepActiveSessionUseCase provideKeepActiveSessionUseCase(UseCaseModule instance,
         AuthRepository authRepository, AuthHolder authHolder) {
      // Throws NullPointerException rather than returning null when the module yields null.
      return Preconditions.checkNotNullFromProvides(instance.provideKeepActiveSessionUseCase(authRepository, authHolder));
   }
}
