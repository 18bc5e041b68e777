/*
 * Supplies a TagProvider by passing the OneSignalTagProvider from its stored provider to
 * NotificationModule.provideTagProvider. get() looks up that dependency and delegates to the
 * static method, which callers can also use directly.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.service.topic.OneSignalTagProvider;
import com.ixdezo.android_avocado.service.topic.TagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationModule_ProvidesTagProviderFactory implements Factory<TagProvider> {
  private NotificationModule module;

  private Provider oneSignalTagProvider;

  public NotificationModule_ProvidesTagProviderFactory(NotificationModule module,
      Provider oneSignalTagProvider) {
    this.module = module;
    this.oneSignalTagProvider = oneSignalTagProvider;
  }

  public static TagProvider provideTagProvider(NotificationModule instance, OneSignalTagProvider oneSignalTagProvider1) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagProvider(oneSignalTagProvider1));
  }

  @Override
  public TagProvider get() {
    // Each call fetches a fresh value from oneSignalTagProvider and calls the module again.
    // Nothing is cached here, and a value that is not a OneSignalTagProvider fails the cast.
    return provideTagProvider(module, (OneSignalTagProvider)oneSignalTagProvider.get());
  }
}
