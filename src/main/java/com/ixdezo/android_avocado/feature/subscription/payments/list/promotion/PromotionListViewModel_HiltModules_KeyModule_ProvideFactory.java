/*
 * Supplies the PromotionListViewModel key string. Both the static provide() and the instance get()
 * read KeyModule.provide() and pass the result through a null check that throws if it is null.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PromotionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(PromotionListViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Holder class, so the single instance is created only when InstanceHolder is first touched.
     */
    private static final class InstanceHolder {
        private static final PromotionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
