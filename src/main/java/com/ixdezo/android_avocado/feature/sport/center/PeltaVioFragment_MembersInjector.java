/*
 * Injects PeltaVioFragment's members. injectMembers takes a PeltaVioUiStrategy from the provider
 * and writes it into the fragment's uiStrategy field.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PeltaVioFragment_MembersInjector implements MembersInjector<PeltaVioFragment> {
    @Override
    public void injectMembers(PeltaVioFragment instance) {
        // provider.get() runs on every injection, so whether each fragment gets a new strategy
        // depends on how that binding is scoped.
        injectUiStrategy(instance, (PeltaVioUiStrategy)provider.get());
    }

    private final Provider<PeltaVioUiStrategy> provider;

    public PeltaVioFragment_MembersInjector(Provider<PeltaVioUiStrategy> provider) {
        this.provider = provider;
    }

    public static MembersInjector<PeltaVioFragment> create(Provider<PeltaVioUiStrategy> provider) {
        return new PeltaVioFragment_MembersInjector(provider);
    }

    /**
     * Static, so it can be called without an injector instance. It writes the field directly,
     * which requires uiStrategy to be non-private.
     */
    public static void injectUiStrategy(PeltaVioFragment instance, PeltaVioUiStrategy uiStrategy) {
        instance.uiStrategy = uiStrategy;
    }
}
