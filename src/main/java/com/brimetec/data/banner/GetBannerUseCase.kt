package com.brimetec.data.banner

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.core.extensions.removeValue
import com.ixdezo.android.domain.model.banner.BannerType
import com.ixdezo.android.domain.model.banner.TVBanner

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Picks the banner to show and keeps the shown state of banners in [SharedPreferences].
 */
@Suppress("MaxLineLength")
class GetBannerUseCase {

    /**
     * Internal so the unauthorized-banner lambda can remove BANNER_DATA directly.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    private lateinit var gson: Gson

    /** Takes the first FIRST banner, else the first URGENT, else the first REGULAR one, and marks it as shown. */
    internal fun selectBanner(bannerList: List<TVBanner.TVBannerItem>): TVBanner.TVBannerItem? {
        // FIRST wins over URGENT, which wins over REGULAR; the chosen item is mutated, so the
        // caller's list sees showed = true.
        val first = bannerList.firstOrNull { it.bannerType == BannerType.FIRST }
        return (
            markShowed(first)
                ?: markShowed(bannerList.firstOrNull { it.bannerType == BannerType.URGENT })
                ?: markShowed(bannerList.firstOrNull { it.bannerType == BannerType.REGULAR })
            )
    }

    internal fun saveBanners(bannerList: List<TVBanner.TVBannerItem>) {
        // The key literal must match BANNER_DATA, or later removal misses it.
        sharedPreferences.putOrRemove("BANNER_DATA", gson.toJson(bannerList))
    }

    /**
     * Returns null for null, so the elvis chain in selectBanner falls through to the next type.
     */
    private fun markShowed(item: TVBanner.TVBannerItem?): TVBanner.TVBannerItem? {
        return item?.apply {
            showed = true
        }
    }

    companion object {
        const val BANNER_DATA = "BANNER_DATA"
    }

    /**
     * Captures only Any, so Gson returns generic maps, lists or primitives rather than typed objects.
     */
    object AnyJsonType : TypeToken<Any>()

    /** Emits the first banner if it has an id, else the empty banner. */
    internal object AuthorizedUserBannerSelector : (List<TVBanner.TVBannerItem>) -> SingleSource<out TVBanner> {
        /**
         * The list must be non-empty, or it[0] throws; a null id yields EmptyTVBanner.
         */
        override fun invoke(it: List<TVBanner.TVBannerItem>): SingleSource<out TVBanner> =
            Single.just<TVBanner>(if (it[0].id != null) it[0] else TVBanner.EmptyTVBanner)
    }

    internal class UnAuthorizedBannerSelector : (List<TVBanner.TVBannerItem>) -> SingleSource<out TVBanner> {
        @JvmField
        var savedBanners: List<TVBanner.TVBannerItem>? = null
        lateinit var repository: GetBannerUseCase

        override fun invoke(bannerList: List<TVBanner.TVBannerItem>): SingleSource<out TVBanner> {
            // Carry the shown state over from the saved banners
            savedBanners?.forEach { savedBanner ->
                bannerList.find { it.id == savedBanner.id && savedBanner.showed }?.let { it.showed = true }
            }
            // Holds only unshown banners, lowest position first, so each type's lowest-positioned
            // banner is picked.
            val filteredList = bannerList.filter { !it.showed }.sortedBy { it.position }
            val bannerItem = repository.selectBanner(filteredList)
            return if (bannerItem == null) {
                // Every banner was shown: reset the shown state and start over
                repository.sharedPreferences.removeValue(GetBannerUseCase.BANNER_DATA)
                // sortedBy copies the list but not the items, so this resets showed on bannerList
                // itself.
                bannerList.sortedBy { it.position }.forEach { it.showed = false }
                // Picks from the list sorted by position, so within a type the lowest position wins.
                val secondBanner = repository.selectBanner(bannerList.sortedBy { it.position })
                repository.saveBanners(bannerList)
                Single.just(secondBanner ?: TVBanner.EmptyTVBanner)
            } else {
                // Saved with the showed flags so the next call skips banners already shown.
                repository.saveBanners(bannerList)
                Single.just(bannerItem)
            }
        }
    }

    /**
     * Keeps the generic List<TVBannerItem> type so Gson can deserialize saved banners as items.
     */
    object SavedBannersJsonType : TypeToken<List<TVBanner.TVBannerItem>>()
}
