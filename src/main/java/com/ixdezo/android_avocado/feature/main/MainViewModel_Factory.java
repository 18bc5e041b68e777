package com.ixdezo.android_avocado.feature.main;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.main.useCases.ShowGreetingMessageUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.feature.menu.usecase.MenuUseCase;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler;
import com.ixdezo.android_avocado.update.UpdateStatusProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a MainViewModel from 24 providers and asks each provider once per get() call. Each call
 * returns a new view model. Whether its dependencies are shared depends on each dependency's own
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  private final Provider<LiveExternalHandler> liveExternalHandlerProvider;

  /**
   * This field, resourcesProvider, coreSchedulerProvider and profileStyleProvider are named after
   * types that themselves end in Provider. Calling get() on them yields that provider-type object,
   * which is then passed to the constructor.
   */
  private final Provider<UpdateStatusProvider> updateStatusProvider;

  /**
   * UserProfileTypeConfigurationManager is requested twice, here and in
   * userProfileTypeConfigurationManager2Provider. The view model gets two separate arguments,
   * which may or may not be the same object depending on the binding.
   */
  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private final Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;

  private final Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  private final Provider<OneSignalTaldeZoManager> oneSignalTaldeZoManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MyVideoExternalActionsHandler> myVideoExternalActionsHandlerProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<ShowGreetingMessageUseCase> showGreetingMessageUseCaseProvider;

  private final Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

  private final Provider<SearchExternalActionsHandler> searchExternalActionsHandlerProvider;

  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManager2Provider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private final Provider<ProfileStyleProvider> profileStyleProvider;

  /**
   * The view model receives its CompositeDisposable from a provider. Whether two view models share
   * one depends on how that type is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The parameter order here, in get() and in newInstance must all match MainViewModel's
   * constructor. The two UserProfileTypeConfigurationManager parameters have the same type, so
   * swapping them still compiles and silently exchanges the two arguments.
   */
  public MainViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MenuUseCase> menuUseCaseProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<UpdateStatusProvider> updateStatusProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider,
      Provider<LiveAreaRepository> liveAreaRepositoryProvider,
      Provider<OneSignalTaldeZoManager> oneSignalTaldeZoManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MyVideoExternalActionsHandler> myVideoExternalActionsHandlerProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ShowGreetingMessageUseCase> showGreetingMessageUseCaseProvider,
      Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider,
      Provider<SearchExternalActionsHandler> searchExternalActionsHandlerProvider,
      Provider<CatfishBannerApi> catfishBannerApiProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManager2Provider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.updateStatusProvider = updateStatusProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
    this.liveAreaRepositoryProvider = liveAreaRepositoryProvider;
    this.oneSignalTaldeZoManagerProvider = oneSignalTaldeZoManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.myVideoExternalActionsHandlerProvider = myVideoExternalActionsHandlerProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.showGreetingMessageUseCaseProvider = showGreetingMessageUseCaseProvider;
    this.profileSwitchUseCaseProvider = profileSwitchUseCaseProvider;
    this.searchExternalActionsHandlerProvider = searchExternalActionsHandlerProvider;
    this.catfishBannerApiProvider = catfishBannerApiProvider;
    this.userProfileTypeConfigurationManager2Provider = userProfileTypeConfigurationManager2Provider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order.
    // One that throws stops construction before any later provider is called.
    return newInstance(authRepositoryProvider.get(), profileRepositoryProvider.get(), menuUseCaseProvider.get(), liveExternalHandlerProvider.get(), updateStatusProvider.get(), userProfileTypeConfigurationManagerProvider.get(), deepLinkHandleUseCaseProvider.get(), liveAreaRepositoryProvider.get(), oneSignalTaldeZoManagerProvider.get(), analyticsManagerProvider.get(), myVideoExternalActionsHandlerProvider.get(), keepActiveSessionUseCaseProvider.get(), remoteMessageHandlerProvider.get(), showGreetingMessageUseCaseProvider.get(), profileSwitchUseCaseProvider.get(), searchExternalActionsHandlerProvider.get(), catfishBannerApiProvider.get(), userProfileTypeConfigurationManager2Provider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Lets a caller that already holds every dependency build the view model without providers. It
   * adds no checks, so null arguments go straight to the constructor.
   */
  public static MainViewModel newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, MenuUseCase menuUseCase,
      LiveExternalHandler liveExternalHandler, UpdateStatusProvider updateStatusProvider,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      DeepLinkHandleUseCase deepLinkHandleUseCase, LiveAreaRepository liveAreaRepository,
      OneSignalTaldeZoManager oneSignalTaldeZoManager, AnalyticsManager analyticsManager,
      MyVideoExternalActionsHandler myVideoExternalActionsHandler,
      KeepActiveSessionUseCase keepActiveSessionUseCase, RemoteMessageHandler remoteMessageHandler,
      ShowGreetingMessageUseCase showGreetingMessageUseCase,
      ProfileSwitchUseCase profileSwitchUseCase,
      SearchExternalActionsHandler searchExternalActionsHandler, CatfishBannerApi catfishBannerApi,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager2,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    // Positional call. The two UserProfileTypeConfigurationManager arguments must keep their
    // places, because the compiler cannot tell them apart.
    return new MainViewModel(authRepository, profileRepository, menuUseCase, liveExternalHandler, updateStatusProvider, userProfileTypeConfigurationManager, deepLinkHandleUseCase, liveAreaRepository, oneSignalTaldeZoManager, analyticsManager, myVideoExternalActionsHandler, keepActiveSessionUseCase, remoteMessageHandler, showGreetingMessageUseCase, profileSwitchUseCase, searchExternalActionsHandler, catfishBannerApi, userProfileTypeConfigurationManager2, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
