/*
 * A menu entry keyed by id; NavigationItem combines title text, a leading icon, a trailing
 * indicator and a test tag.
 */
package app.ui.menu

interface NavigationItemModel {
    val id: String

    data class NavigationItem(
        override val id: String,
        val title: TextModel,
        val leading: IconModel,
        val trailing: ArrowModel,
        val testTag: String
    ) : NavigationItemModel
}
