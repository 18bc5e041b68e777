package windowsize

import androidx.window.core.layout.WindowWidthSizeClass

/**
 * A width past the compact class (a phone turned sideways, a tablet).
 */
fun isWideLayout(widthSizeClass: WindowWidthSizeClass): Boolean = widthSizeClass != WindowWidthSizeClass.COMPACT
