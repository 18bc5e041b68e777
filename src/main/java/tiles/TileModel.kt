/*
 * Holds a tile's content, analytics source, highlight state and untyped click handler.
 */
package tiles

import analytics.Source

abstract class TileModel(
    open val data: Any?,
    open val source: Source,
    public val items: List<*>?,
    public val highlighted: Boolean,
    public val onClick: Function1<*, Unit>
)
