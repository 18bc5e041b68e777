/*
 * Base for an item with an optional payload, an analytics source and a click action.
 */
package app.ui.clickable

import analytics.Source
import action.Action

abstract class ClickableSourceItem(open val payload: Any?, open val source: Source, val onClick: Action)
