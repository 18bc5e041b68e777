/*
 * Sets the profile configuration manager field on a ChildProfileChooserFragment after the fragment
 * exists. It pulls a value from the stored Provider on every injectMembers call.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChildProfileChooserFragment_MembersInjector implements MembersInjector<ChildProfileChooserFragment> {
    private final Provider<UserProfileTypeConfigurationManager> profileConfigManagerProvider;

    public ChildProfileChooserFragment_MembersInjector(Provider<UserProfileTypeConfigurationManager> profileConfigManagerProvider) {
        this.profileConfigManagerProvider = profileConfigManagerProvider;
    }

    @Override
    public void injectMembers(ChildProfileChooserFragment instance) {
        injectProfileConfigManager(instance, profileConfigManagerProvider.get());
    }

    /**
     * Writes straight to the field, so the field must be visible from this package. Being static,
     * it lets other injection code set the field with a value it already holds, without going
     * through the provider.
     */
    public static void injectProfileConfigManager(ChildProfileChooserFragment instance, UserProfileTypeConfigurationManager profileConfigManager) {
        instance.profileConfigManager = profileConfigManager;
    }
}
