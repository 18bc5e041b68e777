package app.banner.handlers

import analytics.Source
import tiles.TileModel
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

/**
 * Every operation works on the catfish container, passed untyped; the tile model carries it as its
 * data.
 */
interface CatfishBannerHandler {
    suspend fun dismiss(state: Any?, banner: MobileCatfishBanner?)

    suspend fun initCatfishBanner(tile: TileModel, banner: MobileCatfishBanner)

    suspend fun initialize(state: Any)

    suspend fun reset()

    suspend fun show(state: Any, banner: MobileCatfishBanner?, source: Source)
}
