/*
 * Provides a ContentAnalyticsTracker that the module builds from an AuthHolder and a
 * UserProfileTypeConfigurationManager. Each get() resolves both providers, auth first, and passes
 * them to the module's tracker method. The method names refer to an event factory, but the value
 * produced is the tracker type.
 */
package com.ixdezo.android_avocado.di_new;

import analytics.content.ContentAnalyticsTracker;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import com.ixdezo.android.domain.auth.AuthHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFacebookEventFactoryFactory implements Factory<ContentAnalyticsTracker> {
  private  AppModule module;

  /**
   * Supplies the AuthHolder; it is queried on every get(), so each tracker sees the holder current
   * at that time.
   */
  private  Provider<AuthHolder> authHolderProvider;

  /**
   * Supplies the profile type configuration manager, passed second.
   */
  private  Provider<UserProfileTypeConfigurationManager> profileManagerProvider;

  public AppModule_ProvidesFacebookEventFactoryFactory (AppModule module,
      Provider<AuthHolder> authHolderProvider, Provider<UserProfileTypeConfigurationManager> profileManagerProvider) {
    this.module = module;
    this.authHolderProvider = authHolderProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ContentAnalyticsTracker get() {
    return provideFacebookEventFactory(module, authHolderProvider.get(), profileManagerProvider.get());
  }

  /**
   * Both dependency types differ, so reordering them fails to compile. Preconditions throws
   * NullPointerException when the module returns null.
   */
  public static ContentAnalyticsTracker provideFacebookEventFactory(AppModule instance,
      AuthHolder authHolder, UserProfileTypeConfigurationManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookEventFactory(authHolder, profileManager));
  }
}
