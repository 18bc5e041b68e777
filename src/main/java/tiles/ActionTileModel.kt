package tiles

import analytics.Source
import android.view.ViewGroup
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

/**
 * The layout is passed on as the tile's data; the catfish banner hands [onClick] its banner events.
 */
class ActionTileModel(
    layout: ViewGroup,
    source: Source,
    items: List<*>?,
    highlighted: Boolean,
    onClick: (HomeBannerEvent) -> Unit
) : TileModel(layout, source, items, highlighted, onClick)
