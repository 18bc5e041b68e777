/*
 * Composes once, asking currentSpacing and currentTypography for the window size classes of three
 * widths at 800dp height, and checks which spacing and typography each width class gets.
 */
package app.theme

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.window.core.layout.WindowSizeClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun spacingAndTypographyFollowTheWindowWidthClass() {
        val spacings = mutableListOf<AppSpacing>()
        val typographies = mutableListOf<AppTypography>()
        compose.setContent {
            for (widthDp in listOf(400f, 700f, 1000f)) {
                // 400, 700 and 1000dp wide fall into the compact, medium and expanded width
                // classes.
                val windowSizeClass = WindowSizeClass.compute(widthDp, 800f)
                spacings += currentSpacing(windowSizeClass)
                typographies += currentTypography(windowSizeClass)
            }
        }
        compose.waitForIdle()

        // take(3) keeps the first composition's values in case the content recomposes and appends
        // more.
        assertEquals(listOf(compactSpacing, mediumSpacing, expandedSpacing), spacings.take(3))
        assertEquals(listOf(defaultTypography, defaultTypography, expandedTypography), typographies.take(3))
    }
}
