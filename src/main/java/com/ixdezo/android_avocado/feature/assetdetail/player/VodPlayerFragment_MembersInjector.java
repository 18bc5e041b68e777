/*
 * Fills the seven injected fields of a VodPlayerFragment. The constructor, or the static create
 * wrapper, keeps one provider per dependency. injectMembers asks each provider for a value and
 * passes it to a matching static method that writes the fragment field directly, so those fields
 * must be visible from this package. The static methods also let a single field be set on its own.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VodPlayerFragment_MembersInjector implements MembersInjector<VodPlayerFragment> {
  // Providers are kept instead of values, so each injectMembers call gets its values at that
  // moment. Whether two fragments share an instance depends on each provider.
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<GlobalNavigationActionHandler> navigationActionHandlerProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  private Provider<NextEpisodeControlsPlugin> nextEpisodeControlsPluginProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<VodStubProvider> vodStubProvider;

  private Provider<VodPlayerSettingApplierFactory> settingApplierFactoryProvider;

  // Arguments are stored without checks; a null provider only fails when injectMembers calls get
  // on it.
  public VodPlayerFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalNavigationActionHandler> navigationActionHandlerProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider,
      Provider<NextEpisodeControlsPlugin> nextEpisodeControlsPluginProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<VodStubProvider> vodStubProvider,
      Provider<VodPlayerSettingApplierFactory> settingApplierFactoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
    this.freeAccessFeatureProvider = freeAccessFeatureProvider;
    this.nextEpisodeControlsPluginProvider = nextEpisodeControlsPluginProvider;
    this.resourcesProvider = resourcesProvider;
    this.vodStubProvider = vodStubProvider;
    this.settingApplierFactoryProvider = settingApplierFactoryProvider;
  }

  // Same as the constructor, but typed as MembersInjector so callers see only the interface.
  public static MembersInjector<VodPlayerFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalNavigationActionHandler> navigationActionHandlerProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider,
      Provider<NextEpisodeControlsPlugin> nextEpisodeControlsPluginProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<VodStubProvider> vodStubProvider,
      Provider<VodPlayerSettingApplierFactory> settingApplierFactoryProvider) {
    return new VodPlayerFragment_MembersInjector(authRepositoryProvider,
        navigationActionHandlerProvider, freeAccessFeatureProvider,
        nextEpisodeControlsPluginProvider, resourcesProvider, vodStubProvider,
        settingApplierFactoryProvider);
  }

  @Override
  public void injectMembers(VodPlayerFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNavigationActionHandler(instance, navigationActionHandlerProvider.get());
    injectFreeAccessFeatureProvider(instance, freeAccessFeatureProvider.get());
    injectNextEpisodeControlsPlugin(instance, nextEpisodeControlsPluginProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectVodStubProvider(instance, vodStubProvider.get());
    injectSettingApplierFactory(instance, settingApplierFactoryProvider.get());
  }

  // Overwrites the authRepository field; a null value is stored as is.
  public static void injectAuthRepository(VodPlayerFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Writes navigationActionHandler; injectMembers calls this second.
  public static void injectNavigationActionHandler(VodPlayerFragment instance,
      GlobalNavigationActionHandler navigationActionHandler) {
    instance.navigationActionHandler = navigationActionHandler;
  }

  // Writes freeAccessFeatureProvider; third in the injectMembers order.
  public static void injectFreeAccessFeatureProvider(VodPlayerFragment instance,
      FreeAccessFeatureProvider freeAccessFeatureProvider) {
    instance.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  // Writes nextEpisodeControlsPlugin; fourth in the injectMembers order.
  public static void injectNextEpisodeControlsPlugin(VodPlayerFragment instance,
      NextEpisodeControlsPlugin nextEpisodeControlsPlugin) {
    instance.nextEpisodeControlsPlugin = nextEpisodeControlsPlugin;
  }

  // Writes resourcesProvider; fifth in the injectMembers order.
  public static void injectResourcesProvider(VodPlayerFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  // Writes vodStubProvider; sixth in the injectMembers order.
  public static void injectVodStubProvider(VodPlayerFragment instance,
      VodStubProvider vodStubProvider) {
    instance.vodStubProvider = vodStubProvider;
  }

  // Writes settingApplierFactory, last in the injectMembers order, so it stays unset if any
  // earlier provider throws.
  public static void injectSettingApplierFactory(VodPlayerFragment instance,
      VodPlayerSettingApplierFactory settingApplierFactory) {
    instance.settingApplierFactory = settingApplierFactory;
  }
}
