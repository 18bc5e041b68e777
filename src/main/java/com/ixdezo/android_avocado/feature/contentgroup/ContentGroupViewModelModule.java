/*
 * Static provider that builds a ContentGroupViewModel from fourteen dependencies, passing each
 * argument straight to the constructor.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;

import com.ixdezo.android.domain.repository.auth.AuthRepository;

import external.LiveExternalHandler;

import filter.PredefinedQuickFilterCache;
import filter.SortingVariantCache;

import app.livetv.channel.LiveChannelActions;
import app.livetv.channel.LiveContentAreaRepository;

import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import repository.ContentAreaRepository;
import repository.EventAreaRepository;

public abstract class ContentGroupViewModelModule implements d_2 {
    /**
     * Every call creates a new view model with no caching. The arguments are forwarded in
     * declaration order, so adding or reordering a constructor parameter needs the same change
     * here. The parameter named liveChannelEvents holds a LiveContentAreaRepository.
     */
    public static ContentGroupViewModel provideViewModel(ContentAreaRepository contentAreaRepository, LiveContentAreaRepository liveChannelEvents, EventAreaRepository eventAreaRepository, GetContentGroupInfoUseCase getContentGroupInfoUseCase, SavedStateHandle savedStateHandle, LiveChannelActions liveChannelActions, AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase, SortingVariantCache sortingVariantCache, PredefinedQuickFilterCache predefinedQuickFilterCache, LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgs) {
        return new ContentGroupViewModel(contentAreaRepository, liveChannelEvents, eventAreaRepository, getContentGroupInfoUseCase, savedStateHandle, liveChannelActions, authRepository, assetsPagingUseCase, sortingVariantCache, predefinedQuickFilterCache, liveExternalHandler, purchaseResolver, analyticsManager, baseViewModelArgs);
    }
}
