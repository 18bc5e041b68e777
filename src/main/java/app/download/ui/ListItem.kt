/*
 * Holds a row's title, subtitle, selection state and an optional payload for the download dialogs.
 */
package app.download.ui

data class ListItem<T>(
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val data: T?
)
