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
     * The shared INSTANCE is created only when InstanceHolder is first touched.
     */
    private static final class InstanceHolder {
        private static final SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static String provideViewModelKey() {
        // Returns the key from KeyModule.viewModelKey() after passing it through Preconditions.d.
        // get() uses this same path.
        return (String) Preconditions.d(SubscriptionListViewModel_HiltModules.KeyModule.viewModelKey());
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}
