/*
 * Builds the Initializer that DownloadModule derives from the DownloadTracker and the
 * GlobalManageDownloadedUseCase. get() resolves the tracker first, then the use case, and the
 * static helper null-checks what the module returns.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.di_new.Initializer;
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker;
import com.ixdezo.android_avocado.feature.assetdetail.download.usecase.GlobalManageDownloadedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesInitializerFactory implements Factory<Initializer> {
  private DownloadModule module;

  private Provider<DownloadTracker> downloadTrackerProvider;

  private Provider<GlobalManageDownloadedUseCase> globalManageDownloadedUseCaseProvider;

  public DownloadModule_ProvidesInitializerFactory(DownloadModule module,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<GlobalManageDownloadedUseCase> globalManageDownloadedUseCaseProvider) {
    this.module = module;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.globalManageDownloadedUseCaseProvider = globalManageDownloadedUseCaseProvider;
  }

  @Override
  public Initializer get() {
    // Requesting this Initializer pulls a DownloadTracker and a GlobalManageDownloadedUseCase
    // through their providers, so it sets off whatever construction those bindings perform,
    // including the tracker's seven inputs if the tracker is built fresh.
    return provideInitializer(module, downloadTrackerProvider.get(), globalManageDownloadedUseCaseProvider.get());
  }

  public static Initializer provideInitializer(DownloadModule instance,
      DownloadTracker downloadTracker,
      GlobalManageDownloadedUseCase globalManageDownloadedUseCase) {
    // A null Initializer from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializer(downloadTracker, globalManageDownloadedUseCase));
  }
}
