package com.ixdezo.android.data.storage.data_store.info_banner;

import kotlinx.coroutines.flow.c_2;

import coroutine.ResumeCallback;

/**
 * Every write is keyed by bannerId and suspends through the continuation; observeInfoBanners
 * exposes the stored state as a flow.
 */
public interface InfoBannerDataStore {
    c_2 observeInfoBanners();

    Object saveBannerId(String bannerId, ResumeCallback continuation);

    Object saveBannerTime(String bannerId, long startTime, ResumeCallback continuation);

    Object saveBannerCount(String bannerId, int bannerCount, ResumeCallback continuation);
}
