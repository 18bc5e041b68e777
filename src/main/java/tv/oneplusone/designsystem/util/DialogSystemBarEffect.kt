package tv.oneplusone.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat

/**
 * Sets the status bar icons of the dialog window this content is shown in: light icons, or dark
 * ones on a light appearance. Outside a dialog window nothing changes.
 */
@Composable
fun DialogSystemBarEffect(isLightStatusBarIconColor: Boolean) {
    val view = LocalView.current
    SideEffect {
        val window = (view.parent as? DialogWindowProvider)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !isLightStatusBarIconColor
    }
}
