/*
 * Hilt module holder for SubscriptionListViewModel. It contains an empty binds module installed in
 * the view-model component, and a key module in the activity-retained component whose provide
 * method returns the view model's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SubscriptionListViewModel.class)
public final class SubscriptionListViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel";
        }
    }
}
