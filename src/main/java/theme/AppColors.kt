package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/**
 * Fixed colours of the dark surfaces (snackbars, bottom sheets) that do not follow the light or
 * dark palette: taken from ColorPalette's dark set and snackbar colours.
 */
object AppColors {
    val background: Color = ColorPalette.snackbarBackground()
    val content: Color = ColorPalette.snackbarMessage()
    val accent: Color = ColorPalette.snackbarAction()
    val textPrimary: Color = ColorPalette.darkColors().onBackground
    val textSecondary: Color = ColorPalette.darkColors().onSecondary
    val sheetBackground: Color = ColorPalette.darkColors().bottomSheetBackground
    val handle: Color = ColorPalette.darkColors().bottomSheetDrag
}
