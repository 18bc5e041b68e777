package tiles

import analytics.Source
import Fj.l_2
import android.view.ViewGroup

/**
 * The layout is passed on as the tile's data.
 */
class ActionTileModel(
    layout: ViewGroup,
    source: Source,
    items: List<*>?,
    highlighted: Boolean,
    onClick: l_2
) : TileModel(layout, source, items, highlighted, onClick)
