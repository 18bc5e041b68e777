package tiles

import analytics.Source
import android.view.ViewGroup

/**
 * The layout is passed on as the tile's data.
 */
class ActionTileModel(
    layout: ViewGroup,
    source: Source,
    items: List<*>?,
    highlighted: Boolean,
    onClick: Function1<*, Unit>
) : TileModel(layout, source, items, highlighted, onClick)
