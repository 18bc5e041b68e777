/*
 * Creates MenuAreaViewModel instances for the dependency graph. The constructor only stores the
 * providers and resolves nothing. get pulls one value from each provider and passes them
 * positionally to newInstance. newInstance forwards them unchanged to the MenuAreaViewModel
 * constructor, so a caller that already holds the dependencies can use newInstance directly and
 * skip the providers.
 */
package com.ixdezo.android_avocado.feature.menu;

import app.content.mapping.MobileInfoBannerMapper;
import app.deeplink.DeepLinkBuilder;
import app.profile.model.UserProfileMapper;
import app.rate.RateProcessor;
import app.user.profile.UserManager;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.model.login.ProfileSettings;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MenuAreaViewModel from thirteen providers. Arguments are passed by position, so their
 * order here must match the MenuAreaViewModel constructor exactly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuAreaViewModel_Factory implements Factory<MenuAreaViewModel> {
  // Field names follow the newInstance parameter names rather than the provided types; for
  // example, profileRepositoryProvider supplies a UserManager.
  private final Provider<UserManager> profileRepositoryProvider;

  private final Provider<UserProfileMapper> profileMapperProvider;

  private final Provider<ChildSessionUseCase> profileSwitchUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<DeepLinkBuilder> deepLinkHandleUseCaseProvider;

  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<PromoBannersManager> promoBannersManagerProvider;

  private final Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider;

  // Supplies the RateProcessor that newInstance receives as menuAreaRateStateUsUseCase.
  private final Provider<RateProcessor> menuAreaRateStateUsUseCaseProvider;

  private final Provider<InfoBannerManager> infoBannerManagerProvider;

  private final Provider<MobileInfoBannerMapper> infoBannerMapperProvider;

  // Last provider, so BaseViewModelArgs is resolved after every other dependency in get.
  private final Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  // Only stores references; no provider is called until get, so a slow or failing dependency shows
  // up only when a ViewModel is requested.
  public MenuAreaViewModel_Factory(Provider<UserManager> profileRepositoryProvider,
      Provider<UserProfileMapper> profileMapperProvider,
      Provider<ChildSessionUseCase> profileSwitchUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<DeepLinkBuilder> deepLinkHandleUseCaseProvider,
      Provider<ProfileSettings> profileSettingsProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider,
      Provider<RateProcessor> menuAreaRateStateUsUseCaseProvider,
      Provider<InfoBannerManager> infoBannerManagerProvider,
      Provider<MobileInfoBannerMapper> infoBannerMapperProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.profileSwitchUseCaseProvider = profileSwitchUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authProviderProvider = authProviderProvider;
    this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.promoSubscriptionBindHandlerProvider = promoSubscriptionBindHandlerProvider;
    this.menuAreaRateStateUsUseCaseProvider = menuAreaRateStateUsUseCaseProvider;
    this.infoBannerManagerProvider = infoBannerManagerProvider;
    this.infoBannerMapperProvider = infoBannerMapperProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public MenuAreaViewModel get() {
    // All thirteen providers are called in declaration order before the constructor runs, and an
    // exception from any of them aborts creation.
    return newInstance(profileRepositoryProvider.get(), profileMapperProvider.get(), profileSwitchUseCaseProvider.get(), analyticsManagerProvider.get(), authProviderProvider.get(), deepLinkHandleUseCaseProvider.get(), profileSettingsProvider.get(), promoBannersManagerProvider.get(), promoSubscriptionBindHandlerProvider.get(), menuAreaRateStateUsUseCaseProvider.get(), infoBannerManagerProvider.get(), infoBannerMapperProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // No null checks are made here, so each argument reaches the constructor exactly as passed.
  public static MenuAreaViewModel newInstance(UserManager profileRepository,
      UserProfileMapper profileMapper, ChildSessionUseCase profileSwitchUseCase,
      AnalyticsManager analyticsManager, AuthProvider authProvider,
      DeepLinkBuilder deepLinkHandleUseCase, ProfileSettings profileSettings,
      PromoBannersManager promoBannersManager,
      PromoSubscriptionBindHandler promoSubscriptionBindHandler,
      RateProcessor menuAreaRateStateUsUseCase, InfoBannerManager infoBannerManager,
      MobileInfoBannerMapper infoBannerMapper, BaseViewModelArgs baseViewModelArgsHolder) {
    return new MenuAreaViewModel(profileRepository, profileMapper, profileSwitchUseCase, analyticsManager, authProvider, deepLinkHandleUseCase, profileSettings, promoBannersManager, promoSubscriptionBindHandler, menuAreaRateStateUsUseCase, infoBannerManager, infoBannerMapper, baseViewModelArgsHolder);
  }
}
