/*
 * Dagger factory for the view model key string. Both get and the static provide return
 * KeyModule.provide's value after a non-null check.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionOrderResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of provide never receive a null key.
        return (String) Preconditions.checkNotNullFromProvides(SubscriptionOrderResultViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, giving one shared factory
     * without locking.
     */
    private static final class InstanceHolder {
        private static final SubscriptionOrderResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionOrderResultViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
