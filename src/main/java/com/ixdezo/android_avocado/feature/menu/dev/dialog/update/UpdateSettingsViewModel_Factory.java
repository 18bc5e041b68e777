/*
 * Builds UpdateSettingsViewModel from a provider of ConfigurationChangeListener. create wraps the
 * provider, and get pulls a listener from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

import com.ixdezo.android_avocado.config.ConfigurationChangeListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSettingsViewModel_Factory implements Factory<UpdateSettingsViewModel> {
    /**
     * Queried on every get, so each new ViewModel receives whatever listener instance the binding
     * hands out at that moment.
     */
    private Provider<ConfigurationChangeListener> configurationChangeListenerProvider;

    public UpdateSettingsViewModel_Factory(Provider<ConfigurationChangeListener> configurationChangeListenerProvider) {
        this.configurationChangeListenerProvider = configurationChangeListenerProvider;
    }

    public static UpdateSettingsViewModel_Factory create(Provider<ConfigurationChangeListener> configurationChangeListenerProvider) {
        return new UpdateSettingsViewModel_Factory(configurationChangeListenerProvider);
    }

    /**
     * Static so callers that already hold a listener can build the ViewModel without a provider.
     */
    public static UpdateSettingsViewModel newInstance(ConfigurationChangeListener configurationChangeListener) {
        return new UpdateSettingsViewModel(configurationChangeListener);
    }

    @Override
    public UpdateSettingsViewModel get() {
        return newInstance(this.configurationChangeListenerProvider.get());
    }
}
