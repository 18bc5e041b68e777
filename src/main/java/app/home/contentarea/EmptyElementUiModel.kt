package app.home.contentarea

/**
 * The row for an area element that no mapper knows: it has no title and shows nothing.
 */
class EmptyElementUiModel : ContentAreaItem {
    override val title: String = ""
}
