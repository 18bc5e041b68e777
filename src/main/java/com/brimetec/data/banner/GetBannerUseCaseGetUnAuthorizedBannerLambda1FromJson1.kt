package com.brimetec.data.banner

import com.google.gson.reflect.TypeToken
import com.ixdezo.android.domain.model.banner.TVBanner

/**
 * Keeps the generic List<TVBannerItem> type so Gson can deserialize saved banners as items.
 */
object GetBannerUseCaseGetUnAuthorizedBannerLambda1FromJson1 : TypeToken<List<TVBanner.TVBannerItem>>()
