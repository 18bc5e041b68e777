/*
 * Exposes KeyModule's class-name string as a Dagger factory; get() and the static provide() return
 * the same value after a non-null check.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static String provide() {
        // Throws NullPointerException if KeyModule.provide() returns null.
        return (String) Preconditions.checkNotNullFromProvides(DownloadViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Holder idiom: INSTANCE is created only when this nested class is first used.
     */
    private static final class InstanceHolder {
        private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
