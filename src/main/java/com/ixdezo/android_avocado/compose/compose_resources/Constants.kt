/*
 * Exposes one shared 48 dp touch-target size for Compose layouts.
 */
package com.ixdezo.android_avocado.compose.compose_resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Constants {
    val getTouchTargetSize: Dp = 48.dp
}
