/*
 * Sets the fragment's currency mapper. injectMembers takes one value from the provider on each
 * call and hands it to the static injectMapper, which assigns the package-visible field directly.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PromotionListFragment_MembersInjector implements MembersInjector<PromotionListFragment> {
    private final Provider<CurrencyMapper> mapperProvider;

    public PromotionListFragment_MembersInjector(Provider<CurrencyMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public void injectMembers(PromotionListFragment instance) {
        injectMapper(instance, mapperProvider.get());
    }

    public static void injectMapper(PromotionListFragment instance, CurrencyMapper mapper) {
        // Assigns whatever it is given, including null, with no check here.
        instance.currencyMapper = mapper;
    }
}
