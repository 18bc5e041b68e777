/*
 * Builds a VirtualSubtitlesDisablerWorkaround from a UserDefaultsStorage through AppModule. get()
 * resolves the storage from storageProvider and hands it to the static method, which makes the
 * module call and requires a non-null result.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.settings.UserDefaultsStorage;
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesVirtualSubtitlesDisablerWorkaroundFactory implements Factory<VirtualSubtitlesDisablerWorkaround> {
  private AppModule module;

  private Provider<UserDefaultsStorage> storageProvider;

  @Override
  public VirtualSubtitlesDisablerWorkaround get() {
    return provideVirtualSubtitlesDisablerWorkaround(module, storageProvider.get());
  }

  /**
   * This form works without a provider: pass the module and a resolved UserDefaultsStorage, and
   * the same null check still applies.
   */
  public static VirtualSubtitlesDisablerWorkaround provideVirtualSubtitlesDisablerWorkaround(
      AppModule instance, UserDefaultsStorage storageProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualSubtitlesDisablerWorkaround(storageProvider));
  }
}
