package tiles

import analytics.Source
import Fj.l_2

/**
 * Only data and source are open for subclasses to override.
 */
abstract class TileModel(
    open val data: Any?,
    open val source: Source,
    public val items: List<*>?,
    public val highlighted: Boolean,
    public val onClick: l_2
)
