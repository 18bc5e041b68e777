/*
 * Poster orientations, each mapped to a width-to-height ratio for sizing poster images.
 */
package tv.oneplusone.core.ui.components.poster

enum class PosterType {
    Vertical,
    Horizontal;

    companion object {
        val PosterType.aspectRatio: Float
            get() = when (this) {
                Vertical -> (2f / 3f)
                Horizontal -> (16f / 9f)
            }
    }
}
