/*
 * Turns a fixed list of providers into MainViewModel objects. The constructor stores the
 * providers, get() resolves them and passes the results by position to newInstance, and
 * newInstance calls the MainViewModel constructor with the same argument list. The static
 * newInstance also serves callers that already hold every dependency and have no providers.
 */
package com.ixdezo.android_avocado.feature.main;

import app.user.profile.UserManager;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.AnalyticsPropertiesManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.contentarea.usecase.IsPackageAvailableUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.ShowGreetingMessageUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase;
import com.ixdezo.android_avocado.feature.menu.usecase.MenuUseCase;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import com.ixdezo.android_avocado.update.UpdateNotifier;

import tv.oneplusone.deeplink.core.DeepLinkDispatcher;
import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus;
import tv.oneplusone.giveaways.domain.usecase.GiveawayEligibilityUseCase;
import tv.oneplusone.giveaways.domain.usecase.IsGiveawaysFeatureEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a MainViewModel from 22 providers and asks each provider once per get() call. Each call
 * returns a new view model. Whether its dependencies are shared depends on each dependency's own
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Fields are declared in constructor argument order, and get() reads them in that same order.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  private final Provider<UpdateNotifier> updateNotifierProvider;

  /**
   * Has the same type as userProfileTypeConfigurationManager2Provider. The two are stored and
   * passed separately as the 5th and 16th arguments.
   */
  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private final Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;

  private final Provider<OneSignalTriggerManager> oneSignalTriggerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnalyticsPropertiesManager> analyticsPropertiesManagerProvider;

  private final Provider<MyVideoExternalActionsHandler> myVideoExternalActionsHandlerProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  private final Provider<ShowGreetingMessageUseCase> showGreetingMessageUseCaseProvider;

  private final Provider<ChildSessionUseCase> childSessionUseCaseProvider;

  private final Provider<SearchExternalActionsHandler> searchExternalActionsHandlerProvider;

  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  /**
   * Shares its type with the 5th argument, so swapping the two in any argument list here would
   * still compile. Keep their positions matched in get(), newInstance and the constructor call.
   */
  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManager2Provider;

  /**
   * This provider and deeplinkBusProvider are passed as the 17th and 18th arguments.
   */
  private final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

  private final Provider<DeeplinkBus> deeplinkBusProvider;

  private final Provider<IsPackageAvailableUseCase> isPackageAvailableUseCaseProvider;

  private final Provider<IsGiveawaysFeatureEnabledUseCase> isGiveawaysFeatureEnabledUseCaseProvider;

  private final Provider<GiveawayEligibilityUseCase> giveawayEligibilityUseCaseProvider;

  /**
   * Always the last argument, the 22nd. The field name ends in Holder, while the type is
   * BaseViewModelArgs.
   */
  private final Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  /**
   * Only stores references and calls no provider. A null provider therefore shows up as a
   * NullPointerException in get(), not at construction.
   */
  public MainViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MenuUseCase> menuUseCaseProvider,
      Provider<UpdateNotifier> updateNotifierProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider,
      Provider<OneSignalTriggerManager> oneSignalTriggerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsPropertiesManager> analyticsPropertiesManagerProvider,
      Provider<MyVideoExternalActionsHandler> myVideoExternalActionsHandlerProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider,
      Provider<ShowGreetingMessageUseCase> showGreetingMessageUseCaseProvider,
      Provider<ChildSessionUseCase> childSessionUseCaseProvider,
      Provider<SearchExternalActionsHandler> searchExternalActionsHandlerProvider,
      Provider<CatfishBannerApi> catfishBannerApiProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManager2Provider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<DeeplinkBus> deeplinkBusProvider,
      Provider<IsPackageAvailableUseCase> isPackageAvailableUseCaseProvider,
      Provider<IsGiveawaysFeatureEnabledUseCase> isGiveawaysFeatureEnabledUseCaseProvider,
      Provider<GiveawayEligibilityUseCase> giveawayEligibilityUseCaseProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
    this.oneSignalTriggerManagerProvider = oneSignalTriggerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsPropertiesManagerProvider = analyticsPropertiesManagerProvider;
    this.myVideoExternalActionsHandlerProvider = myVideoExternalActionsHandlerProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
    this.showGreetingMessageUseCaseProvider = showGreetingMessageUseCaseProvider;
    this.childSessionUseCaseProvider = childSessionUseCaseProvider;
    this.searchExternalActionsHandlerProvider = searchExternalActionsHandlerProvider;
    this.catfishBannerApiProvider = catfishBannerApiProvider;
    this.userProfileTypeConfigurationManager2Provider = userProfileTypeConfigurationManager2Provider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.deeplinkBusProvider = deeplinkBusProvider;
    this.isPackageAvailableUseCaseProvider = isPackageAvailableUseCaseProvider;
    this.isGiveawaysFeatureEnabledUseCaseProvider = isGiveawaysFeatureEnabledUseCaseProvider;
    this.giveawayEligibilityUseCaseProvider = giveawayEligibilityUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the later ones are not called and no view model is built. Example: a
    // failure in catfishBannerApiProvider, the 15th, leaves the remaining seven providers, 16th
    // through 22nd, uncalled.
    return newInstance(authRepositoryProvider.get(), userManagerProvider.get(), menuUseCaseProvider.get(), updateNotifierProvider.get(), userProfileTypeConfigurationManagerProvider.get(), deepLinkHandleUseCaseProvider.get(), oneSignalTriggerManagerProvider.get(), analyticsManagerProvider.get(), analyticsPropertiesManagerProvider.get(), myVideoExternalActionsHandlerProvider.get(), keepActiveSessionUseCaseProvider.get(), showGreetingMessageUseCaseProvider.get(), childSessionUseCaseProvider.get(), searchExternalActionsHandlerProvider.get(), catfishBannerApiProvider.get(), userProfileTypeConfigurationManager2Provider.get(), deepLinkDispatcherProvider.get(), deeplinkBusProvider.get(), isPackageAvailableUseCaseProvider.get(), isGiveawaysFeatureEnabledUseCaseProvider.get(), giveawayEligibilityUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Static and free of providers, so it can build a MainViewModel from instances already in hand.
   * Its parameter order matches the constructor call below one for one.
   */
  public static MainViewModel newInstance(AuthRepository authRepository,
      UserManager userManager,
      MenuUseCase menuUseCase,
      UpdateNotifier updateNotifier,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      DeepLinkHandleUseCase deepLinkHandleUseCase,
      OneSignalTriggerManager oneSignalTriggerManager,
      AnalyticsManager analyticsManager,
      AnalyticsPropertiesManager analyticsPropertiesManager,
      MyVideoExternalActionsHandler myVideoExternalActionsHandler,
      KeepActiveSessionUseCase keepActiveSessionUseCase,
      ShowGreetingMessageUseCase showGreetingMessageUseCase,
      ChildSessionUseCase childSessionUseCase,
      SearchExternalActionsHandler searchExternalActionsHandler,
      CatfishBannerApi catfishBannerApi,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager2,
      DeepLinkDispatcher deepLinkDispatcher,
      DeeplinkBus deeplinkBus,
      IsPackageAvailableUseCase isPackageAvailableUseCase,
      IsGiveawaysFeatureEnabledUseCase isGiveawaysFeatureEnabledUseCase,
      GiveawayEligibilityUseCase giveawayEligibilityUseCase,
      BaseViewModelArgs baseViewModelArgsHolder) {
    // Arguments are passed by position. Because two parameters are both
    // UserProfileTypeConfigurationManager, the type checker would not catch a reordering of those
    // two here.
    return new MainViewModel(authRepository, userManager, menuUseCase, updateNotifier, userProfileTypeConfigurationManager, deepLinkHandleUseCase, oneSignalTriggerManager, analyticsManager, analyticsPropertiesManager, myVideoExternalActionsHandler, keepActiveSessionUseCase, showGreetingMessageUseCase, childSessionUseCase, searchExternalActionsHandler, catfishBannerApi, userProfileTypeConfigurationManager2, deepLinkDispatcher, deeplinkBus, isPackageAvailableUseCase, isGiveawaysFeatureEnabledUseCase, giveawayEligibilityUseCase, baseViewModelArgsHolder);
  }
}
