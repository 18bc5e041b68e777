/*
 * Produces the RemoteMessageHandler that NotificationModule builds from a MessageMapper and a
 * CompositeRemoteMessageMapper. get() resolves both through their providers, and the static helper
 * forwards them and null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.service.message.MessageMapper;
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler;
import com.ixdezo.android_avocado.service.message.mappers.CompositeRemoteMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvidesRemoteMessageHandlerFactory implements Factory<RemoteMessageHandler> {
  private NotificationModule module;

  private Provider<MessageMapper> messageMapperProvider;

  private Provider<CompositeRemoteMessageMapper> compositeRemoteMessageMapperProvider;

  public NotificationModule_ProvidesRemoteMessageHandlerFactory(NotificationModule module,
      Provider<MessageMapper> messageMapperProvider,
      Provider<CompositeRemoteMessageMapper> compositeRemoteMessageMapperProvider) {
    this.module = module;
    this.messageMapperProvider = messageMapperProvider;
    this.compositeRemoteMessageMapperProvider = compositeRemoteMessageMapperProvider;
  }

  @Override
  public RemoteMessageHandler get() {
    // The MessageMapper provider runs first, then the composite mapper provider. An exception from
    // either stops the call before the module method builds a handler.
    return provideRemoteMessageHandler(module, messageMapperProvider.get(), compositeRemoteMessageMapperProvider.get());
  }

  public static RemoteMessageHandler provideRemoteMessageHandler(NotificationModule instance,
      MessageMapper messageMapper,
      CompositeRemoteMessageMapper compositeRemoteMessageMapper) {
    // Because this method is static, code that already holds both mappers can build a handler
    // without a factory instance; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMessageHandler(messageMapper, compositeRemoteMessageMapper));
  }
}
