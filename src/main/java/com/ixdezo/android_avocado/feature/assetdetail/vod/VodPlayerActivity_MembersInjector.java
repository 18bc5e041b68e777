/*
 * Dagger member injector for VodPlayerActivity. It keeps one provider per injected field.
 * injectMembers asks each provider for a value and writes it straight into the activity, the
 * picture-in-picture manager first and then the profile-type configuration manager.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VodPlayerActivity_MembersInjector implements MembersInjector<VodPlayerActivity> {
  private final Provider<PipVideoManager> pipVideoManagerProvider;

  private final Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider;

  public VodPlayerActivity_MembersInjector(Provider<PipVideoManager> pipVideoManagerProvider,
      Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider) {
    this.pipVideoManagerProvider = pipVideoManagerProvider;
    this.profileTypeConfigurationManagerProvider = profileTypeConfigurationManagerProvider;
  }

  /**
   * Takes a value from each provider on every call; whether repeated calls share instances depends
   * on each provider.
   */
  @Override
  public void injectMembers(VodPlayerActivity instance) {
    injectPipVideoManager(instance, pipVideoManagerProvider.get());
    injectProfileTypeConfigurationManager(instance, profileTypeConfigurationManagerProvider.get());
  }

  /**
   * The static setters assign one field each by direct field access, so the activity's fields must
   * be visible from this package.
   */
  public static void injectPipVideoManager(VodPlayerActivity instance, PipVideoManager pipVideoManager) {
    instance.pipVideoManager = pipVideoManager;
  }

  public static void injectProfileTypeConfigurationManager(VodPlayerActivity instance,
      UserProfileTypeConfigurationManager profileTypeConfigurationManager) {
    instance.profileTypeConfigurationManager = profileTypeConfigurationManager;
  }
}
