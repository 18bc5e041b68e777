/*
 * Supplies a PromoThankYouPageDataBuilder from AppLazyModule.providePromoThankYouPageDataBuilder.
 * That method takes no arguments, so get() needs only the module reference stored at construction.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory implements Factory<PromoThankYouPageDataBuilder> {
    private final AppLazyModule module;
    
    public AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory(final AppLazyModule module) {
        this.module = module;
    }
    
    @Override
    public PromoThankYouPageDataBuilder get() {
        return providePromoThankYouPageDataBuilder(this.module);
    }
    
    public static PromoThankYouPageDataBuilder providePromoThankYouPageDataBuilder(final AppLazyModule instance) {
        // Each call goes back to the module and fails with NullPointerException if it returns
        // null. Any reuse of one builder has to come from the module or the component scope.
        return Preconditions.checkNotNullFromProvides(instance.providePromoThankYouPageDataBuilder());
    }
}
