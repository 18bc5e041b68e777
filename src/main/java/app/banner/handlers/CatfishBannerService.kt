package app.banner.handlers

import analytics.Source
import android.view.ViewGroup
import app.ui.clickable.ClickableSourceItem
import tiles.TileModel

/**
 * Every operation works on the catfish container view: the tile model carries it as its data, the
 * clickable item as its payload.
 */
interface CatfishBannerService {
    suspend fun load(container: ViewGroup)

    suspend fun remove(tileModel: TileModel)

    suspend fun save(item: ClickableSourceItem)

    suspend fun transform(catfishLayout: ViewGroup, sourceModel: Source)

    suspend fun update(container: ViewGroup)
}
