/*
 * Supplies the downloads DeepLinkTypeHandler. get takes a MyVideoExternalActionsHandler from its
 * provider, and the static method has the DeepLinksModule build the handler from it.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DeepLinkTypeHandler;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinksModule_ProvidesDownloadsTypeHandlerFactory implements Factory<DeepLinkTypeHandler> {
  private DeepLinksModule module;

  private Provider<MyVideoExternalActionsHandler> handlerProvider;

  @Override
  public DeepLinkTypeHandler get() {
    return provideDownloadsTypeHandler(module, handlerProvider.get());
  }

  public static DeepLinkTypeHandler provideDownloadsTypeHandler(DeepLinksModule instance,
      MyVideoExternalActionsHandler handler) {
    // Fails with NullPointerException if the module returns null. Being static, it can be called
    // without a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsTypeHandler(handler));
  }
}
