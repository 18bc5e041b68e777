/*
 * Holds the Hilt modules for SubscriptionOrderResultViewModel: an empty BindsModule in the view
 * model component, and a KeyModule in the activity-retained component that supplies a key string.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SubscriptionOrderResultViewModel.class)
public final class SubscriptionOrderResultViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        public static String provide() {
            // The key is the view model's fully qualified class name, so it must change if the
            // class is moved or renamed.
            return "com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel";
        }
    }
}
