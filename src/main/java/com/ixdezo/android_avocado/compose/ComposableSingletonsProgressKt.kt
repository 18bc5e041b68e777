/*
 * Provides a shared composable lambda that emits nothing, for progress slots that should stay
 * empty.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.runtime.Composable

internal val emptyProgressContent: @Composable () -> Unit = {}
