/*
 * Holds ready-made composable lambdas that build top app bars with fixed titles, and pairs each
 * bar with a private wrapper that places it on a Surface in the theme background colour. Bar
 * lambdas refer to icon and action lambdas in the same object, and wrappers refer to bar lambdas.
 * These references sit inside lambda bodies, so they are read only when a lambda is composed, and
 * declaration order does not affect initialization.
 */
package app.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.theme.AppTheme

/**
 * Shared composable lambdas used by [AppTopAppBar] call sites and its previews: bars with a title
 * and, in some, a back button and search and settings actions, each also on the theme's background.
 * Properties without a public getter are only referenced from within this object.
 */
object AppTopAppBarSingletons {
    /**
     * An empty actions slot: it draws nothing.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {}

    /**
     * Passing an empty lambda for navIcon gives the bar a navigation slot that draws nothing,
     * unlike lambda-6, which omits the argument.
     */
    val `lambda-2`: @Composable () -> Unit = {
        AppTopAppBar("Деталі пакету", navIcon = {})
    }

    /**
     * Surface supplies the background colour, and the bar is passed as its content.
     */
    private val `lambda-3`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-2`)
    }

    /**
     * Same title and empty navIcon as lambda-2, so the two build identical bars.
     */
    val `lambda-4`: @Composable () -> Unit = {
        AppTopAppBar("Деталі пакету", navIcon = {})
    }

    private val `lambda-5`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-4`)
    }

    /**
     * With no navIcon argument, AppTopAppBar's own default for that slot applies.
     */
    val `lambda-6`: @Composable () -> Unit = {
        AppTopAppBar("Головний екран")
    }

    private val `lambda-7`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-6`)
    }

    val `lambda-8`: @Composable () -> Unit = {
        AppTopAppBar("Головний екран")
    }

    private val `lambda-9`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-8`)
    }

    /**
     * The tint comes from the theme's onSurface colour, and "Search" is the content description
     * that accessibility services read.
     */
    val `lambda-10`: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, "Search", tint = AppTheme.colors.onSurface)
    }

    val `lambda-11`: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, "Settings", tint = AppTheme.colors.onSurface)
    }

    /**
     * The search and settings action buttons, both with empty handlers.
     */
    val `lambda-12`: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = `lambda-10`)
        IconButton(onClick = {}, content = `lambda-11`)
    }

    /**
     * Combines an empty navIcon with the search and settings buttons from lambda-12 as the actions
     * row.
     */
    val `lambda-13`: @Composable () -> Unit = {
        AppTopAppBar("Налаштування", navIcon = {}, actions = `lambda-12`)
    }

    private val `lambda-14`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-13`)
    }

    val `lambda-15`: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, "Search", tint = AppTheme.colors.onSurface)
    }

    val `lambda-16`: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, "Settings", tint = AppTheme.colors.onSurface)
    }

    /**
     * Same two buttons as lambda-12, built from its own icon lambdas, lambda-15 and lambda-16.
     */
    val `lambda-17`: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = `lambda-15`)
        IconButton(onClick = {}, content = `lambda-16`)
    }

    val `lambda-18`: @Composable () -> Unit = {
        AppTopAppBar("Налаштування", navIcon = {}, actions = `lambda-17`)
    }

    private val `lambda-19`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-18`)
    }

    /**
     * This title is much longer than the others and keeps an empty navIcon, so AppTopAppBar
     * decides how it wraps or truncates.
     */
    val `lambda-20`: @Composable () -> Unit = {
        AppTopAppBar("Дуже-дуже довгий заголовок, який може зайняти багато місця", navIcon = {})
    }

    private val `lambda-21`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-20`)
    }

    val `lambda-22`: @Composable () -> Unit = {
        AppTopAppBar("Дуже-дуже довгий заголовок, який може зайняти багато місця", navIcon = {})
    }

    /**
     * Wraps lambda-22 the same way the other private wrappers wrap their bars.
     */
    private val `lambda-23`: @Composable () -> Unit = {
        Surface(color = AppTheme.colors.background, content = `lambda-22`)
    }
}
