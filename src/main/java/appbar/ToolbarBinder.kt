package appbar

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController

/**
 * Ties a screen's toolbar to the navigation: its title follows the destination and its up button
 * navigates back.
 */
object ToolbarBinder {

    fun bind(toolbar: Toolbar, navController: NavController) {
        toolbar.setupWithNavController(navController)
    }
}
