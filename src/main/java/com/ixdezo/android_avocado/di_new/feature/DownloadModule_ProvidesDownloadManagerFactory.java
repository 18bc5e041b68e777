/*
 * Supplies an ExoPlayer DownloadManager: get() pulls a DownloadComponentProvider from its
 * provider, passes it to DownloadModule.provideDownloadManager, and rejects a null result before
 * returning.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.download.DownloadComponentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private DownloadModule module;

  private Provider<DownloadComponentProvider> componentProvider;

  public DownloadModule_ProvidesDownloadManagerFactory(DownloadModule module,
      Provider<DownloadComponentProvider> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public DownloadManager get() {
    // The component provider is asked again on every call and nothing is cached here, so each
    // get() reaches the module method anew.
    return provideDownloadManager(module, componentProvider.get());
  }

  public static DownloadManager provideDownloadManager(DownloadModule instance,
      DownloadComponentProvider componentProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(componentProvider));
  }
}
