/*
 * Builds a TopicHandler from seven dependencies through NotificationModule.provideTopicHandler.
 * The constructor stores the module and seven raw providers. get() pulls one value from each
 * provider, casts it to the expected type, and hands them all to the static provideTopicHandler,
 * which calls the module and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.RequestExecutor;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.preference.TopicPreference;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.service.topic.TopicHandler;
import com.ixdezo.android_avocado.service.topic.TopicProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationModule_ProvidesTopicHandlerFactory implements Factory<TopicHandler> {
  private NotificationModule module;

  /**
   * A raw Provider, so the type of the value it yields is known only from the cast in get().
   */
  private Provider authHolder;

  private Provider topicProvider;

  private Provider topicPreference;

  private Provider requestExecutor;

  private Provider configProvider;

  private Provider coreSchedulerProvider;

  private Provider compositeDisposable;

  /**
   * The constructor takes its parameters in a different order from the static method's arguments.
   * All of them are raw Provider, so swapping two still compiles, and the mistake shows up only as
   * a ClassCastException in get().
   */
  public NotificationModule_ProvidesTopicHandlerFactory(Provider authHolder,
      Provider compositeDisposable,
      NotificationModule module,
      Provider topicProvider,
      Provider topicPreference,
      Provider requestExecutor,
      Provider configProvider,
      Provider coreSchedulerProvider) {
    this.authHolder = authHolder;
    this.compositeDisposable = compositeDisposable;
    this.module = module;
    this.topicProvider = topicProvider;
    this.topicPreference = topicPreference;
    this.requestExecutor = requestExecutor;
    this.configProvider = configProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
  }

  public static TopicHandler provideTopicHandler(NotificationModule instance, AuthHolder authHolder1,
      TopicProvider topicProvider1, TopicPreference topicPreference1, RequestExecutor requestExecutor1, ConfigProvider configProvider1,
      CoreSchedulerProvider coreSchedulerProvider1, CompositeDisposable compositeDisposable1) {
    // Argument order must match providesTopicHandler's parameters. The module result passes
    // through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicHandler(authHolder1, topicProvider1, topicPreference1, requestExecutor1, configProvider1, coreSchedulerProvider1, compositeDisposable1));
  }

  @Override
  public TopicHandler get() {
    // The providers are read left to right, authHolder first and compositeDisposable last, on
    // every call. No instance is kept, so each get() returns whatever the module builds from that
    // set of values.
    return provideTopicHandler(module, (AuthHolder)authHolder.get(), (TopicProvider)topicProvider.get(), (TopicPreference)topicPreference.get(), (RequestExecutor)requestExecutor.get(), (ConfigProvider)configProvider.get(), (CoreSchedulerProvider)coreSchedulerProvider.get(), (CompositeDisposable)compositeDisposable.get());
  }
}
