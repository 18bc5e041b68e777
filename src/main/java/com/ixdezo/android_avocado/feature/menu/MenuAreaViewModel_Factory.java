package com.ixdezo.android_avocado.feature.menu;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.model.login.ProfileSettings;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds MenuAreaViewModel from fourteen providers. Arguments are passed by position, so their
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
  // Providers are stored and only resolved in get(). Each get() asks every provider again, and
  // whether that yields new or shared instances depends on each binding's scope.
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  private final Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;

  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  // Only stores the providers. Building the factory creates no dependencies and checks nothing for
  // null.
  public MenuAreaViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileMapper> profileMapperProvider,
      Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider,
      Provider<ProfileSettings> profileSettingsProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.profileSwitchUseCaseProvider = profileSwitchUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authProviderProvider = authProviderProvider;
    this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.motivateToDownloadPopupHelperProvider = motivateToDownloadPopupHelperProvider;
  }

  @Override
  public MenuAreaViewModel get() {
    // All fourteen providers are called in declaration order before the constructor runs, and an
    // exception from any of them aborts creation.
    return newInstance(profileRepositoryProvider.get(), profileMapperProvider.get(), profileSwitchUseCaseProvider.get(), analyticsManagerProvider.get(), authProviderProvider.get(), deepLinkHandleUseCaseProvider.get(), profileSettingsProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get(), motivateToDownloadPopupHelperProvider.get());
  }

  // Builds from ready-made values without going through providers. The argument order mirrors
  // get().
  public static MenuAreaViewModel newInstance(ProfileRepository profileRepository,
      ProfileMapper profileMapper, ProfileSwitchUseCase profileSwitchUseCase,
      AnalyticsManager analyticsManager, AuthProvider authProvider,
      DeepLinkHandleUseCase deepLinkHandleUseCase, ProfileSettings profileSettings,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable,
      MotivateToDownloadPopupHelper motivateToDownloadPopupHelper) {
    return new MenuAreaViewModel(profileRepository, profileMapper, profileSwitchUseCase, analyticsManager, authProvider, deepLinkHandleUseCase, profileSettings, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable, motivateToDownloadPopupHelper);
  }
}
