/*
 * Supplies InAppUpdateManager by resolving a Context, an AnalyticsManager and an
 * UpdateConditionManager and passing them to AppLazyModule.provideInAppUpdateManager.
 * UpdateConditionManager is the output type of AppLazyModule_ProvidesInAppUpdateConditionFactory,
 * and AnalyticsManager is the output type of AppModule_ProvidesAnalyticsManagerFactory, so this
 * binding sits after both in the graph. The module call goes through
 * Preconditions.checkNotNullFromProvides, which turns a null return into a NullPointerException.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.update.InAppUpdateManager;
import com.ixdezo.android_avocado.update.UpdateConditionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
    private final AppLazyModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<UpdateConditionManager> updateConditionManagerProvider;
    
    public AppLazyModule_ProvidesInAppUpdateManagerFactory(final AppLazyModule module, final Provider<Context> contextProvider, final Provider<AnalyticsManager> analyticsManagerProvider, final Provider<UpdateConditionManager> updateConditionManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.updateConditionManagerProvider = updateConditionManagerProvider;
    }
    
    @Override
    public InAppUpdateManager get() {
        // No instance is kept between calls. Each get() asks all three providers again, Context
        // first, then analytics, then the condition manager, and calls the module anew.
        return provideInAppUpdateManager(this.module, this.contextProvider.get(), this.analyticsManagerProvider.get(), this.updateConditionManagerProvider.get());
    }
    
    public static InAppUpdateManager provideInAppUpdateManager(final AppLazyModule instance, final Context context, final AnalyticsManager analyticsManager, final UpdateConditionManager updateConditionManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateManager(context, analyticsManager, updateConditionManager));
    }
}
