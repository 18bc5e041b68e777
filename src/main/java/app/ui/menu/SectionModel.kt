/*
 * A group of menu entries with an id and a shared MenuGroupStyle; items is typed List<Any>, so
 * entries of any type are accepted.
 */
package app.ui.menu

interface SectionModel {

    val id: String
    val items: List<Any>
    val style: MenuGroupStyle

    data class Section(
        override val id: String,
        override val items: List<Any>,
        override val style: MenuGroupStyle
    ) : SectionModel
}
