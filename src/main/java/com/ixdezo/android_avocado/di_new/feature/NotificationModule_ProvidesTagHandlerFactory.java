/*
 * Builds the TagHandler from six collaborators: an AuthHolder, the OneSignalTagProvider, a
 * RequestExecutor, the ConfigProvider, a CoreSchedulerProvider and a CompositeDisposable. get()
 * resolves each through its provider, and the static helper passes them in the same order to
 * NotificationModule.provideTagHandler, rejecting a null result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.RequestExecutor;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.service.topic.OneSignalTagProvider;
import com.ixdezo.android_avocado.service.topic.TagHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvidesTagHandlerFactory implements Factory<TagHandler> {
  private NotificationModule module;

  private Provider<AuthHolder> authHolderProvider;

  private Provider<OneSignalTagProvider> oneSignalTagProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<ConfigProvider> configProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  /**
   * The CompositeDisposable comes from its own provider, so whether the TagHandler shares it with
   * other objects is decided by that binding, not by this class.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationModule_ProvidesTagHandlerFactory(NotificationModule module,
      Provider<AuthHolder> authHolderProvider,
      Provider<OneSignalTagProvider> oneSignalTagProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<ConfigProvider> configProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
    this.oneSignalTagProvider = oneSignalTagProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.configProvider = configProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TagHandler get() {
    // The six providers are asked left to right on every call. If any one of them throws, the
    // later ones are skipped and no TagHandler is created.
    return provideTagHandler(module, authHolderProvider.get(), oneSignalTagProvider.get(), requestExecutorProvider.get(), configProvider.get(), coreSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static TagHandler provideTagHandler(NotificationModule instance,
      AuthHolder authHolder, OneSignalTagProvider oneSignalTagProvider,
      RequestExecutor requestExecutor, ConfigProvider configProvider,
      CoreSchedulerProvider coreSchedulerProvider, CompositeDisposable compositeDisposable) {
    // Values go to the module method exactly as resolved; a null handler from it throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagHandler(authHolder, oneSignalTagProvider, requestExecutor, configProvider, coreSchedulerProvider, compositeDisposable));
  }
}
