/*
 * Clickable item whose payload is the given layout view group.
 */
package app.ui.clickable

import analytics.Source
import android.view.ViewGroup
import action.Action

class ClickableSourceLayout(layout: ViewGroup, source: Source, onClick: Action) : ClickableSourceItem(layout, source, onClick)
