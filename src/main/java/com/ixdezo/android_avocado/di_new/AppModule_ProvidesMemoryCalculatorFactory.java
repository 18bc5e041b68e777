/*
 * Supplies a MemoryCalculator that AppModule builds from a LocalDownloadRepository. get() fetches
 * the repository from its provider first, then the static helper calls the module. No instance is
 * cached here, so each get() reaches the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.downloads.LocalDownloadRepository;
import com.ixdezo.android_avocado.downloads.util.MemoryCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesMemoryCalculatorFactory implements Factory<MemoryCalculator> {
  private AppModule module;

  private Provider localDownloadRepository;

  public static MemoryCalculator provideMemoryCalculator(AppModule instance,
      LocalDownloadRepository localDownloadRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCalculator(localDownloadRepository));
  }

  @Override
  public MemoryCalculator get() {
    // The raw provider's value is cast, so a value of another type fails with ClassCastException
    // before the module is reached.
    return provideMemoryCalculator(module, (LocalDownloadRepository) localDownloadRepository.get());
  }
}
