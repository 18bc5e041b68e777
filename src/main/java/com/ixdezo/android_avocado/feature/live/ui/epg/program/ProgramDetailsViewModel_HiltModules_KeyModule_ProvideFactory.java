/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() return
 * the same class-name string after a null check.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static String provide() {
        // checkNotNullFromProvides throws if the module method returns null, but the literal it
        // returns is never null.
        return (String) Preconditions.checkNotNullFromProvides(ProgramDetailsViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Java class initialization creates INSTANCE once, the first time InstanceHolder is used.
     */
    private static final class InstanceHolder {
        private static final ProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
