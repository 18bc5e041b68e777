/*
 * Dagger factory for MotivateToDownloadPopupHelperImpl. It holds one provider for each of five
 * dependencies: downloads, app preferences, profile, content areas and schedulers. create and the
 * constructor only store the providers, and nothing is resolved until get runs. Each get call
 * resolves all five providers and builds a new helper, so the factory keeps no instance between
 * calls. newInstance builds a helper from values already in hand.
 */
package com.ixdezo.android_avocado.feature.download;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.AppPreferencesRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.downloads.DownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotivateToDownloadPopupHelperImpl_Factory implements Factory<MotivateToDownloadPopupHelperImpl> {
  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  /**
   * The parameter order must match the order in which create passes them, since every argument is
   * positional and several share the same Provider wrapper type.
   */
  public MotivateToDownloadPopupHelperImpl_Factory(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ContentAreaRepository> contentAreaRepositoryProvider,
      Provider<CoreSchedulerProvider> schedulerProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MotivateToDownloadPopupHelperImpl_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ContentAreaRepository> contentAreaRepositoryProvider,
      Provider<CoreSchedulerProvider> schedulerProvider) {
    return new MotivateToDownloadPopupHelperImpl_Factory(downloadRepositoryProvider, appPreferencesRepositoryProvider, profileRepositoryProvider, contentAreaRepositoryProvider, schedulerProvider);
  }

  /**
   * All five providers are resolved in declaration order on each call, so a provider that creates
   * values yields fresh dependencies for every helper.
   */
  @Override
  public MotivateToDownloadPopupHelperImpl get() {
    return newInstance(downloadRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), profileRepositoryProvider.get(), contentAreaRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * The arguments go straight to the helper's constructor in the same order, with no null checks
   * here.
   */
  public static MotivateToDownloadPopupHelperImpl newInstance(
      DownloadRepository downloadRepository, AppPreferencesRepository appPreferencesRepository,
      ProfileRepository profileRepository, ContentAreaRepository contentAreaRepository,
      CoreSchedulerProvider schedulerProvider) {
    return new MotivateToDownloadPopupHelperImpl(downloadRepository, appPreferencesRepository, profileRepository, contentAreaRepository, schedulerProvider);
  }
}
