/*
 * Supplies the setting-download DeepLinkTypeHandler from the DeepLinksModule with no injected
 * inputs, and checks that the module does not return null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DeepLinkTypeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DeepLinksModule_ProvidesSettingDownloadTypeHandlerFactory implements Factory<DeepLinkTypeHandler> {
  private DeepLinksModule module;

  @Override
  public DeepLinkTypeHandler get() {
    // Nothing is cached here, so every get call reaches the module method anew.
    return provideSettingDownloadTypeHandler(module);
  }

  public static DeepLinkTypeHandler provideSettingDownloadTypeHandler(DeepLinksModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingDownloadTypeHandler());
  }
}
