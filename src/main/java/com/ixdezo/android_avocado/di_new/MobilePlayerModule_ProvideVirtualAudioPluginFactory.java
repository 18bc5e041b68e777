/*
 * Creates the VirtualAudioTrackPlugin by resolving an AssetDetailsUseCase and passing it to
 * MobilePlayerModule.provideVirtualAudioTrackPlugin. Every get() repeats the lookup and the module
 * call, and a null plugin is refused with an exception.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.live.VirtualAudioTrackPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideVirtualAudioPluginFactory implements Factory<VirtualAudioTrackPlugin> {
  private MobilePlayerModule module;

  /**
   * The only dependency. It is looked up at each get(), not when the factory is constructed.
   */
  private Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider;

  public MobilePlayerModule_ProvideVirtualAudioPluginFactory(MobilePlayerModule module,
      Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider) {
    this.module = module;
    this.assetDetailsUseCaseProvider = assetDetailsUseCaseProvider;
  }

  @Override
  public VirtualAudioTrackPlugin get() {
    // The use case is obtained first, so a failure in its provider stops the plugin from being
    // built at all.
    return provideVirtualAudioTrackPlugin(module, assetDetailsUseCaseProvider.get());
  }

  public static VirtualAudioTrackPlugin provideVirtualAudioTrackPlugin(MobilePlayerModule instance,
      AssetDetailsUseCase assetDetailsUseCase) {
    VirtualAudioTrackPlugin result = instance.provideVirtualAudioTrackPlugin(assetDetailsUseCase);
    // NullPointerException is raised if the module returned null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
