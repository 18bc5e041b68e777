package telriria

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdezo.android_avocado.compose.buttons.TelriRia as ChiefButton

/**
 * The design system's filled chief button, drawn by the app's chief button of the standard height.
 */
@Composable
fun TelriRia(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    ChiefButton(modifier = modifier, isEnable = enabled, name = text, onBtnClick = onClick)
}
