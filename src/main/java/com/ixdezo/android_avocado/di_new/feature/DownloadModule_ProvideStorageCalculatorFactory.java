/*
 * Supplies a StorageCalculator that DownloadModule builds from a DownloadStorageManager. Each
 * get() resolves the manager from its Provider, then passes it with the module to the static
 * provideStorageCalculator, which null-checks the result. The static method can also be called
 * directly with a manager that is already resolved.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideStorageCalculatorFactory implements Factory<StorageCalculator> {
  private DownloadModule module;

  private Provider<DownloadStorageManager> managerProvider;

  public DownloadModule_ProvideStorageCalculatorFactory(DownloadModule module,
      Provider<DownloadStorageManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DownloadModule_ProvideStorageCalculatorFactory create(DownloadModule module,
      Provider<DownloadStorageManager> managerProvider) {
    return new DownloadModule_ProvideStorageCalculatorFactory(module, managerProvider);
  }

  @Override
  public StorageCalculator get() {
    return provideStorageCalculator(module, managerProvider.get());
  }

  public static StorageCalculator provideStorageCalculator(DownloadModule instance,
      DownloadStorageManager manager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageCalculator(manager));
  }
}
