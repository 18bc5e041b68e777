/*
 * Supplies a SeriesNextToPlayUseCase by calling UseCaseModule.provideSeriesNextToPlayUseCase. That
 * method takes no arguments, so this factory holds only the module and no providers.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSeriesNextToPlayUseCaseFactory implements Factory<SeriesNextToPlayUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidesSeriesNextToPlayUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public SeriesNextToPlayUseCase get() {
    // Every call asks the module again; nothing is stored between calls.
    return provideSeriesNextToPlayUseCase(module);
  }

  public static SeriesNextToPlayUseCase provideSeriesNextToPlayUseCase(UseCaseModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSeriesNextToPlayUseCase());
  }
}
