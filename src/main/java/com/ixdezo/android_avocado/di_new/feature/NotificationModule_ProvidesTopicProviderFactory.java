/*
 * Supplies a TopicProvider from NotificationModule.provideTopicProvider, which takes no
 * dependencies. get() simply forwards the stored module to the static method.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.service.topic.TopicProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationModule_ProvidesTopicProviderFactory implements Factory<TopicProvider> {
  private NotificationModule module;

  public NotificationModule_ProvidesTopicProviderFactory(NotificationModule module) {
    this.module = module;
  }

  public static TopicProvider provideTopicProvider(NotificationModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicProvider());
  }

  @Override
  public TopicProvider get() {
    return provideTopicProvider(module);
  }
}
