/*
 * Supplies an InAppUpdateSetting to the Dagger graph by handing the SharedPreferences from its
 * Provider to AppLazyModule.provideInAppUpdateSetting. get() fetches the preferences and calls the
 * static provideInAppUpdateSetting, which passes the module's result through
 * checkNotNullFromProvides so that null becomes a NullPointerException.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.update.InAppUpdateSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvideInAppUpdateSettingFactory implements Factory<InAppUpdateSetting> {
    private AppLazyModule module;

    // Read only inside get(), so the SharedPreferences are resolved when a setting is requested,
    // not when the factory is created.
    private Provider<SharedPreferences> preferencesProvider;

    public AppLazyModule_ProvideInAppUpdateSettingFactory(
            AppLazyModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static AppLazyModule_ProvideInAppUpdateSettingFactory create(
            AppLazyModule module, Provider<SharedPreferences> preferencesProvider) {
        return new AppLazyModule_ProvideInAppUpdateSettingFactory(module, preferencesProvider);
    }

    public static InAppUpdateSetting provideInAppUpdateSetting(AppLazyModule module,
            SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideInAppUpdateSetting(preferences));
    }

    @Override
    public InAppUpdateSetting get() {
        // Each call asks the Provider again, so a Provider that returns different
        // SharedPreferences objects yields settings built on different stores.
        return provideInAppUpdateSetting(module, preferencesProvider.get());
    }
}
