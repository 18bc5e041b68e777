/*
 * Serves the PageViewModel key string by calling KeyModule.provide and failing if the result is
 * null.
 */
package com.ixdezo.android_avocado.feature.menu.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Lazily created single instance: the JVM runs this initializer only on first access to
     * InstanceHolder.
     */
    private static final class InstanceHolder {
        private static final PageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static String provide() {
        // checkNotNullFromProvides rejects a null from provide, so the key handed out is never
        // null.
        return (String) Preconditions.checkNotNullFromProvides(PageViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        // Delegates to the static provide, so the key is the same on every call.
        return provide();
    }
}
