/*
 * Acts as a Dagger factory that builds MyVideoContentViewModel. Its single static method takes
 * fourteen dependencies and passes them straight into the constructor. They range from the
 * content, event and live channel repositories, through the paging use case and the sorting and
 * quick filter caches, to analytics, view model args and the SavedStateHandle. It holds no state
 * and makes no checks, so a null that is handed in reaches the view model unchanged.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.GetContentGroupInfoUseCase;
import content.ContentAreaRepository;
import content.EventAreaRepository;
import external.LiveExternalHandler;
import filter.PredefinedQuickFilterCache;
import filter.SortingVariantCache;
import app.livetv.channel.LiveChannelActions;
import app.livetv.channel.LiveContentAreaRepository;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

public abstract class MyVideoContentViewModelModule implements Factory {
    public static MyVideoContentViewModel provideMyVideoContentViewModel(ContentAreaRepository contentAreaRepository,
            LiveContentAreaRepository liveChannelEvents, EventAreaRepository eventAreaRepository, GetContentGroupInfoUseCase getContentGroupInfoUseCase, LiveChannelActions liveChannelActions, AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase, SortingVariantCache sortingVariantCache, PredefinedQuickFilterCache predefinedQuickFilterCache, LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgs, SavedStateHandle savedStateHandle) {
        // Each argument goes to the constructor by position, so adding or reordering a dependency
        // means changing this signature and this call together.
        return new MyVideoContentViewModel(contentAreaRepository, liveChannelEvents, eventAreaRepository, getContentGroupInfoUseCase, liveChannelActions, authRepository, assetsPagingUseCase, sortingVariantCache, predefinedQuickFilterCache, liveExternalHandler, purchaseResolver, analyticsManager, baseViewModelArgs, savedStateHandle);
    }
}
