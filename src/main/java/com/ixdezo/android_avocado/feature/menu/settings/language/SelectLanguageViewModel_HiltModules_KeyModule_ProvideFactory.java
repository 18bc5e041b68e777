/*
 * Exposes the key string from SelectLanguageViewModel_HiltModules.KeyModule as a Dagger Factory of
 * String, with get delegating to the static provide.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null,
        // so a null key fails at this call instead of later.
        return (String) Preconditions.checkNotNullFromProvides(SelectLanguageViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The nested holder class creates its single instance only when the holder is first accessed.
     */
    private static final class InstanceHolder {
        private static final SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
