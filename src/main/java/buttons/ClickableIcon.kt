package buttons

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * An icon drawn in its own colours that calls onClick when tapped.
 */
@Composable
fun ClickableIcon(modifier: Modifier = Modifier, onClick: () -> Unit, iconRes: Int) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = Color.Unspecified)
    }
}
