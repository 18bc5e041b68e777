/*
 * Supplies themeVariantState, a Compose composition local that falls back to Choice.First when
 * nothing provides a value, and maps PreferredProfileStyle to Choice: Classic to First, Brand to
 * Second.
 */
package tv.oneplusone.core.ui.provider

import androidx.compose.runtime.staticCompositionLocalOf
import choice.Choice
import profile.PreferredProfileStyle

val themeVariantState = staticCompositionLocalOf { defaultThemeVariant() }

private fun defaultThemeVariant(): choice.Choice = Choice.First

fun PreferredProfileStyle.toThemeVariant(): choice.Choice = when (this) {
	PreferredProfileStyle.Classic -> Choice.First
	PreferredProfileStyle.Brand -> Choice.Second
}
