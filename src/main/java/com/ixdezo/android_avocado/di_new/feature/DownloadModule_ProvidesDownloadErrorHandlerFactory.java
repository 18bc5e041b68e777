/*
 * Supplies a DownloadErrorHandler that DownloadModule builds from a DownloadController, an
 * ErrorLogger and a DownloadUpdater. get() resolves the three Providers in that order and passes
 * the results with the module to the static provideDownloadErrorHandler, which calls the module
 * and rejects null. No handler is kept between calls.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.domain.exception.ErrorLogger;
import com.ixdezo.android_avocado.downloads.DownloadController;
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler;
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadErrorHandlerFactory implements Factory<DownloadErrorHandler> {
  private DownloadModule module;

  private Provider<DownloadController> controllerProvider;

  private Provider<ErrorLogger> loggerProvider;

  private Provider<DownloadUpdater> updaterProvider;

  public DownloadModule_ProvidesDownloadErrorHandlerFactory(DownloadModule module,
      Provider<DownloadController> controllerProvider,
      Provider<ErrorLogger> loggerProvider,
      Provider<DownloadUpdater> updaterProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.loggerProvider = loggerProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public DownloadErrorHandler get() {
    // Left-to-right evaluation resolves the controller, then the logger, then the updater; if one
    // Provider throws, the later ones are not queried.
    return provideDownloadErrorHandler(module, controllerProvider.get(), loggerProvider.get(), updaterProvider.get());
  }

  public static DownloadErrorHandler provideDownloadErrorHandler(DownloadModule instance,
      DownloadController controller, ErrorLogger logger, DownloadUpdater updater) {
    // Throws NullPointerException rather than returning a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadErrorHandler(controller, logger, updater));
  }
}
