/*
 * Creates CrewInfoUseCase from a CastCrewRepository and a CrewMemberMapper: get() resolves both
 * providers, passes them to the module's provideCrewInfoUseCase, and returns the result only if it
 * is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository;
import com.ixdezo.android_avocado.feature.crew.model.CrewMemberMapper;
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesCrewInfoUseCaseFactory implements Factory<CrewInfoUseCase> {
  private final UseCaseModule module;

  private final Provider<CastCrewRepository> castCrewRepositoryProvider;

  /**
   * Supplies the CrewMemberMapper given as the second argument to the module method.
   */
  private final Provider<CrewMemberMapper> crewMemberMapperProvider;

  public UseCaseModule_ProvidesCrewInfoUseCaseFactory(UseCaseModule module,
      Provider<CastCrewRepository> provider, Provider<CrewMemberMapper> provider2) {
    this.module = module;
    this.castCrewRepositoryProvider = provider;
    this.crewMemberMapperProvider = provider2;
  }

  @Override
  public CrewInfoUseCase get() {
    // The repository is resolved before the mapper; an exception from either aborts the call.
    return provideCrewInfoUseCase(module, castCrewRepositoryProvider.get(), crewMemberMapperProvider.get());
  }

  /**
   * Callable directly with both dependencies in hand; a null result raises NullPointerException.
   */
  public static CrewInfoUseCase provideCrewInfoUseCase(UseCaseModule instance,
      CastCrewRepository castCrewRepository, CrewMemberMapper crewMemberMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrewInfoUseCase(castCrewRepository, crewMemberMapper));
  }
}
