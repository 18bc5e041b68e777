/*
 * Supplies a NextProgramUseCase by reading a LiveRepository from its provider on each get(). It
 * hands the repository to UseCaseModule.provideNextProgramUseCase through a static helper that
 * rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android_avocado.feature.live.usecase.NextProgramUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesNextProgramUseCaseFactory implements Factory<NextProgramUseCase> {
   private UseCaseModule module;
   private Provider<LiveRepository> liveRepositoryProvider;

   /**
    * Only stores references; a null module or provider is not noticed until get() runs.
    */
   public UseCaseModule_ProvidesNextProgramUseCaseFactory(UseCaseModule module,
         Provider<LiveRepository> liveRepositoryProvider) {
      this.module = module;
      this.liveRepositoryProvider = liveRepositoryProvider;
   }

   @Override
   public NextProgramUseCase get() {
      return this.provideNextProgramUseCase(this.module, this.liveRepositoryProvider.get());
   }

   public static NextProgramUseCase provideNextProgramUseCase(UseCaseModule instance,
         LiveRepository liveRepository) {
      // Throws NullPointerException instead of returning null if the module yields none.
      return Preconditions.checkNotNullFromProvides(instance.provideNextProgramUseCase(liveRepository));
   }
}
