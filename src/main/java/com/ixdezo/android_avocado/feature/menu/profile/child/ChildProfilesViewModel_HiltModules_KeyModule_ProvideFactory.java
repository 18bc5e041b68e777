/*
 * Wraps the ChildProfilesViewModel key in a Factory. The instance get and the static provide reach
 * the same KeyModule value, so callers with or without an instance see one key.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChildProfilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Static path to the key. It passes the result of KeyModule.provide through Preconditions.checkNotNullFromProvides.
     */
    public static String provide() {
        // The null check throws only if the module returns null, and KeyModule.provide always
        // returns a fixed literal.
        return
                Preconditions.checkNotNullFromProvides(ChildProfilesViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ChildProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildProfilesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
