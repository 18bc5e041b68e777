/*
 * Supplies the MessageMapper from NotificationModule.provideMessageMapper. That method takes no
 * arguments, so this factory needs only the module instance.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.service.message.MessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvidesMessageMapperFactory implements Factory<MessageMapper> {
  private NotificationModule module;

  public NotificationModule_ProvidesMessageMapperFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public MessageMapper get() {
    // Each call reaches the module method again, and a null result throws NullPointerException in
    // the static helper.
    return provideMessageMapper(module);
  }

  public static MessageMapper provideMessageMapper(NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageMapper());
  }
}
