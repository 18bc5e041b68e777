/*
 * Holds two Hilt modules tied to PaymentListViewModel: an empty bindings module installed in the
 * view-model component, and a key module installed in the activity-retained component.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PaymentListViewModel.class
)
public final class PaymentListViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Returns the view model's fully qualified class name as a fixed literal. Moving or
        // renaming the class without updating this string leaves the key naming the old class.
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel";
        }
    }
}
