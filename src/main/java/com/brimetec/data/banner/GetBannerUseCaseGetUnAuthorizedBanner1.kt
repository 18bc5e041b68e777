package com.brimetec.data.banner

import com.ixdezo.android.core.extensions.removeValue
import com.ixdezo.android.domain.model.banner.TVBanner

import io.reactivex.Single
import io.reactivex.SingleSource

internal class GetBannerUseCaseGetUnAuthorizedBanner1 : (List<TVBanner.TVBannerItem>) -> SingleSource<out TVBanner> {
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
