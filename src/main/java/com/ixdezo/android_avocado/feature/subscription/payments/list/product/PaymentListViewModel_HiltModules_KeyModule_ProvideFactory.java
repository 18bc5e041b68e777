/*
 * Supplies the view-model key string through Dagger's Factory interface. It uses one shared
 * instance held in a nested holder class that is loaded lazily.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The JVM initialises this nested class only on first access to INSTANCE, so the single
     * instance is created once, on demand, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final PaymentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Each call returns the key from KeyModule.provide, which is always the same literal
     * string.
     */
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(PaymentListViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        // Delegates to the static provide method, so the instance path and the static path return
        // the same string.
        return provide();
    }
}
