package com.brimetec.data.banner

import com.ixdezo.android.domain.model.banner.TVBanner

import io.reactivex.Single
import io.reactivex.SingleSource

/** Emits the first banner if it has an id, else the empty banner. */
internal object GetBannerUseCaseGetAuthorizedUserBanner1 : (List<TVBanner.TVBannerItem>) -> SingleSource<out TVBanner> {
    /**
     * The list must be non-empty, or it[0] throws; a null id yields EmptyTVBanner.
     */
    override fun invoke(it: List<TVBanner.TVBannerItem>): SingleSource<out TVBanner> =
        Single.just<TVBanner>(if (it[0].id != null) it[0] else TVBanner.EmptyTVBanner)
}
