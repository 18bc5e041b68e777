/*
 * Builds a FilterResultViewModel by handing fourteen dependencies to its constructor in the same
 * order, covering repositories, use cases, caches, live-TV handlers, purchase and analytics
 * services, view-model arguments and a SavedStateHandle. The module keeps no fields and does no
 * caching. Each call returns a new view model, so its lifetime is decided by whatever store holds
 * the result.
 */
package com.ixdezo.android_avocado.feature.filter;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.GetContentGroupInfoUseCase;

import filter.SortingVariantCache;

import repository.EventAreaRepository;

import app.livetv.channel.LiveChannelActions;

import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import repository.ContentAreaRepository;

import app.livetv.channel.LiveContentAreaRepository;

import com.ixdezo.android.domain.repository.auth.AuthRepository;

import filter.PredefinedQuickFilterCache;

import live.LiveExternalHandler;

public abstract class FilterResultViewModelModule implements Factory {
    /**
     * Arguments pass through unchanged and unchecked. Note that the LiveContentAreaRepository
     * parameter is named liveChannelEvents, and that adding a constructor parameter means adding
     * it here in the matching position.
     */
    public static FilterResultViewModel provideFilterResultViewModel(ContentAreaRepository contentAreaRepository, LiveContentAreaRepository liveChannelEvents, EventAreaRepository eventAreaRepository, GetContentGroupInfoUseCase getContentGroupInfoUseCase, LiveChannelActions liveChannelActions, AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase, SortingVariantCache sortingVariantCache, PredefinedQuickFilterCache predefinedQuickFilterCache, LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgs, SavedStateHandle savedStateHandle) {
        return new FilterResultViewModel(contentAreaRepository, liveChannelEvents, eventAreaRepository, getContentGroupInfoUseCase, liveChannelActions, authRepository, assetsPagingUseCase, sortingVariantCache, predefinedQuickFilterCache, liveExternalHandler, purchaseResolver, analyticsManager, baseViewModelArgs, savedStateHandle);
    }
}
