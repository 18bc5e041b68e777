/*
 * Builds SubscriptionCallbackActionDelegateImpl by passing a resolved
 * GlobalNavigationActionHandler to AppLazyModule.provideSubscriptionCallbackActionDelegate. The
 * binding key is the SubscriptionCallbackActionDelegateImpl type itself, so only injection sites
 * that ask for exactly that type receive it from this factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesSubscriptionCallbackActionDelegateImplFactory implements Factory<SubscriptionCallbackActionDelegateImpl> {
    private final AppLazyModule module;
    /**
     * The navigation handler is looked up lazily: storing the Provider means the handler is not
     * created when the factory is.
     */
    private final Provider<GlobalNavigationActionHandler> globalNavigationActionHandlerProvider;
    
    public AppLazyModule_ProvidesSubscriptionCallbackActionDelegateImplFactory(final AppLazyModule module, final Provider<GlobalNavigationActionHandler> globalNavigationActionHandlerProvider) {
        this.module = module;
        this.globalNavigationActionHandlerProvider = globalNavigationActionHandlerProvider;
    }
    
    @Override
    public SubscriptionCallbackActionDelegateImpl get() {
        return provideSubscriptionCallbackActionDelegate(this.module, this.globalNavigationActionHandlerProvider.get());
    }
    
    public static SubscriptionCallbackActionDelegateImpl provideSubscriptionCallbackActionDelegate(final AppLazyModule instance, final GlobalNavigationActionHandler globalNavigationActionHandler) {
        // A null from the module is rejected with NullPointerException before it can reach an
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionCallbackActionDelegate(globalNavigationActionHandler));
    }
}
