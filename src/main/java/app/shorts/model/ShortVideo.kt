/*
 * One video of a short: id, video URL and an optional image.
 */
package app.shorts.model

public data class ShortVideo(val id: String, val videoUrl: String, val imageUrl: String?) {

    public companion object {
        public val EMPTY: ShortVideo = ShortVideo("", "", "")
    }
}
