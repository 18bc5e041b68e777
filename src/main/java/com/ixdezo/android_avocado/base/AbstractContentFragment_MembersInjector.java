/*
 * Dagger members injector that fills the vibrator and user profile type configuration manager
 * fields of an existing AbstractContentFragment. The constructor only stores one Provider per
 * field. injectMembers asks each Provider for a value at injection time, vibrator first and then
 * the manager, and passes the values to the static setters. Those setters write the fields
 * directly, so the fields cannot be private, and component code may call them on their own.
 */
package com.ixdezo.android_avocado.base;

import android.os.Vibrator;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractContentFragment_MembersInjector implements MembersInjector<AbstractContentFragment> {
    // Queried on each injectMembers call rather than at construction, so whether a fragment gets a
    // shared or fresh Vibrator depends on this Provider's scope.
    private final Provider<Vibrator> vibratorProvider;

    private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

    public AbstractContentFragment_MembersInjector(Provider<Vibrator> vibratorProvider,
            Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider) {
        this.vibratorProvider = vibratorProvider;
        this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    }

    @Override
    public void injectMembers(AbstractContentFragment instance) {
        injectVibrator(instance, vibratorProvider.get());
        injectUserProfileTypeConfigurationManager(instance, userProfileTypeConfigurationManagerProvider.get());
    }

    public static void injectVibrator(AbstractContentFragment instance, Vibrator vibrator) {
        instance.vibrator = vibrator;
    }

    // Stores the given manager as is, with no null check; injecting twice overwrites the earlier
    // value.
    public static void injectUserProfileTypeConfigurationManager(
            AbstractContentFragment instance,
            UserProfileTypeConfigurationManager userProfileTypeConfigurationManager) {
        instance.userProfileTypeConfigurationManager = userProfileTypeConfigurationManager;
    }
}
