package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionListFragment_MembersInjector implements MembersInjector<PromotionListFragment> {
    /**
     * Assigns the fragment's currencyMapper field directly, so that field must stay accessible
     * from this package.
     */
    public static void injectMapper(PromotionListFragment instance, CurrencyMapper mapper) {
        instance.currencyMapper = mapper;
    }
}
