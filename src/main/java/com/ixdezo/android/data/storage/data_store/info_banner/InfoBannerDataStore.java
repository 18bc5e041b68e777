package com.ixdezo.android.data.storage.data_store.info_banner;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every write is keyed by bannerId and suspends through the continuation; observeBannerStats
 * exposes the stored state as a flow.
 */
public interface InfoBannerDataStore {
    Flow<Map<String, InfoBannerStats>> observeBannerStats();

    Object getBannerStats(String bannerId, Continuation<? super InfoBannerStats> continuation);

    Object updateBannerStats(String bannerId, long time, Continuation<? super Unit> continuation);

    Object resetBannerStats(String bannerId, int version, Continuation<? super Unit> continuation);
}
