/*
 * Groups the Hilt modules for PromotionListViewModel in the view model component: an empty binding
 * module, and a key module whose provide() returns the view model's fully qualified class name as
 * a string.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PromotionListViewModel.class)
public final class PromotionListViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel";
        }
    }
}
