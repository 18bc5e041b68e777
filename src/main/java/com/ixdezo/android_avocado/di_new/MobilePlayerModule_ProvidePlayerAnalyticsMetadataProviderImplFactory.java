/*
 * Builds a PlayerAnalyticsMetadataProviderImpl for Dagger. It pulls a UserDefaultsStorage, an
 * AvocadoConfigurationManager, an AuthHolderImpl and a NetworkConnectionMonitor from their
 * providers and passes them to the MobilePlayerModule provider method. The factory holds no built
 * instance, so every get() call resolves all four dependencies and asks the module again. A null
 * result from the module is turned into an exception instead of being handed on.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.auth.AuthHolderImpl;
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.settings.UserDefaultsStorage;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidePlayerAnalyticsMetadataProviderImplFactory implements Factory<PlayerAnalyticsMetadataProviderImpl> {
  /**
   * Module instance whose provider method does the construction; nothing here reassigns it after
   * the constructor.
   */
  private MobilePlayerModule module;

  /**
   * Providers are kept rather than values, so each dependency is fetched on every get() call, not
   * once at construction.
   */
  private Provider<UserDefaultsStorage> userDefaultsStorageProvider;

  private Provider<AvocadoConfigurationManager> avocadoConfigurationManagerProvider;

  private Provider<AuthHolderImpl> authHolderImplProvider;

  private Provider<NetworkConnectionMonitor> connectionManagerProvider;

  public MobilePlayerModule_ProvidePlayerAnalyticsMetadataProviderImplFactory(
      MobilePlayerModule module, Provider<UserDefaultsStorage> userDefaultsStorageProvider,
      Provider<AvocadoConfigurationManager> avocadoConfigurationManagerProvider,
      Provider<AuthHolderImpl> authHolderImplProvider,
      Provider<NetworkConnectionMonitor> connectionManagerProvider) {
    this.module = module;
    this.userDefaultsStorageProvider = userDefaultsStorageProvider;
    this.avocadoConfigurationManagerProvider = avocadoConfigurationManagerProvider;
    this.authHolderImplProvider = authHolderImplProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Static creator that only forwards the same five arguments to the constructor.
   */
  public static MobilePlayerModule_ProvidePlayerAnalyticsMetadataProviderImplFactory create(
      MobilePlayerModule module, Provider<UserDefaultsStorage> userDefaultsStorageProvider,
      Provider<AvocadoConfigurationManager> avocadoConfigurationManagerProvider,
      Provider<AuthHolderImpl> authHolderImplProvider,
      Provider<NetworkConnectionMonitor> connectionManagerProvider) {
    return new MobilePlayerModule_ProvidePlayerAnalyticsMetadataProviderImplFactory(module, userDefaultsStorageProvider, avocadoConfigurationManagerProvider, authHolderImplProvider, connectionManagerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the four providers are queried in declaration
   * order. If one throws, the later ones are never asked.
   */
  @Override
  public PlayerAnalyticsMetadataProviderImpl get() {
    return providePlayerAnalyticsMetadataProviderImpl(module, userDefaultsStorageProvider.get(), avocadoConfigurationManagerProvider.get(), authHolderImplProvider.get(), connectionManagerProvider.get());
  }

  /**
   * The static form takes already-resolved values, so it can build the result without a factory
   * instance.
   */
  public static PlayerAnalyticsMetadataProviderImpl providePlayerAnalyticsMetadataProviderImpl(
      MobilePlayerModule instance, UserDefaultsStorage userDefaultsStorage,
      AvocadoConfigurationManager avocadoConfigurationManager, AuthHolderImpl authHolderImpl,
      NetworkConnectionMonitor connectionManager) {
    PlayerAnalyticsMetadataProviderImpl result = instance.providePlayerAnalyticsMetadataProviderImpl(userDefaultsStorage, avocadoConfigurationManager, authHolderImpl, connectionManager);
    // checkNotNullFromProvides throws NullPointerException when the module returned null and
    // otherwise returns the same reference.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
