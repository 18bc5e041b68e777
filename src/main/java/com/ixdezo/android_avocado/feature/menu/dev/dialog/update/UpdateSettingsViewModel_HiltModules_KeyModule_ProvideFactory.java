/*
 * Serves the UpdateSettingsViewModel key string by delegating to KeyModule.provide and rejecting a
 * null result.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Holder-class idiom: the JVM creates INSTANCE only when InstanceHolder is first touched, and
     * creates it once.
     */
    private static final class InstanceHolder {
        private static final UpdateSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static String provide() {
        // checkNotNullFromProvides fails if provide returns null, so neither this method nor get
        // hands out null.
        return (String) Preconditions.checkNotNullFromProvides(UpdateSettingsViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
