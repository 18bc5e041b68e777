/*
 * Supplies a DownloadController that DownloadModule builds from a DownloadUseCase. get() resolves
 * the use case from its Provider, then passes it to the static method, which forwards to the
 * module and null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.DownloadController;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadControllerFactory implements Factory<DownloadController> {
  private DownloadModule module;

  /**
   * Resolved once per get(), so each call may receive a different DownloadUseCase if the Provider
   * hands out new ones.
   */
  private Provider<DownloadUseCase> useCaseProvider;

  public DownloadModule_ProvidesDownloadControllerFactory(DownloadModule module,
      Provider<DownloadUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DownloadController get() {
    return provideDownloadController(module, useCaseProvider.get());
  }

  public static DownloadController provideDownloadController(DownloadModule instance,
      DownloadUseCase useCase) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadController(useCase));
  }
}
