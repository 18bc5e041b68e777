/*
 * Holds one shared spacing instance and one text style instance; the bold foot note copies the
 * regular one, so changing its size or line height changes both.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing steps and text styles of the giveaway cards. */
object OtTheme {
    val spacing = Spacing()
    val textStyle = TextStyles()

    /**
     * The steps are fixed by default arguments; Spacing(...) built with other values would
     * override them.
     */
    class Spacing(
        val space2: Dp = 2.dp,
        val space8: Dp = 8.dp,
        val space32: Dp = 32.dp,
    )

    class TextStyles {
        fun getFootNote(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
        fun getFootNoteBold(): TextStyle = getFootNote().copy(fontWeight = FontWeight.Bold)
    }
}
