/*
 * Maps integer resize-mode codes 0 to 4 to constant names; any other code, including negative
 * values, gives "UNKNOWN".
 */
package tv.oneplusone.player.ui.mobile.settings

object AspectRatioCodesMapper {
    fun toResizeModeName(code: Int): String {
        return when (code) {
            0 -> "RESIZE_MODE_FIT"
            1 -> "RESIZE_MODE_FIXED_WIDTH"
            2 -> "RESIZE_MODE_FIXED_HEIGHT"
            3 -> "RESIZE_MODE_FILL"
            4 -> "RESIZE_MODE_ZOOM"
            else -> "UNKNOWN"
        }
    }
}
