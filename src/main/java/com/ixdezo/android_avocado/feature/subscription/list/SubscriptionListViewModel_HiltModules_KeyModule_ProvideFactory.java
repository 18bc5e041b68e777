/*
 * Dagger factory for the key string from SubscriptionListViewModel_HiltModules.KeyModule. It holds
 * no state, and one shared instance sits in a lazily initialized holder class.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    /**
     * The holder class is loaded only when INSTANCE is first read, which defers creating the
     * shared factory until then.
     */
    private static final class InstanceHolder {
        private static final SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static String provide() {
        // Returns the key from KeyModule.provide() after passing it through the null check.
        // get() uses this same path.
        return (String) Preconditions.checkNotNullFromProvides(SubscriptionListViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
