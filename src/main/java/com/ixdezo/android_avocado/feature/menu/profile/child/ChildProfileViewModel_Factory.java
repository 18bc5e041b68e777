/*
 * Supplies ChildProfileViewModel instances to the dependency graph: get asks each provider for a
 * value and hands the values to newInstance, which calls the constructor. Nothing is cached, so
 * each get call produces a new view model. The providers are read in constructor order: delete use
 * case, then analytics, then base arguments.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCase;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds ChildProfileViewModel from three providers, one for each constructor parameter.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChildProfileViewModel_Factory implements Factory<ChildProfileViewModel> {
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<ChildProfileDeleteUseCase> deleteProfileUseCaseProvider;

    /**
     * Parameter order here differs from the field declaration order; callers must pass providers
     * in this order, which matches the view model constructor.
     */
    public ChildProfileViewModel_Factory(Provider<ChildProfileDeleteUseCase> deleteProfileUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    @Override
    public ChildProfileViewModel get() {
        return newInstance(deleteProfileUseCaseProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
    }

    /**
     * Static, so code that already holds the three dependencies can build the view model without a
     * factory instance.
     */
    public static ChildProfileViewModel newInstance(ChildProfileDeleteUseCase deleteProfileUseCase, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
        return new ChildProfileViewModel(deleteProfileUseCase, analyticsManager, baseViewModelArgsHolder);
    }
}
