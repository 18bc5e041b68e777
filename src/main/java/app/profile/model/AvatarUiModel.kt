/*
 * Holds an avatar URL and whether that avatar is selected.
 */
package app.profile.model

data class AvatarUiModel(
    val url: String = "",
    val isSelected: Boolean = false
)
