/*
 * Guards navigation from a fragment by checking that the requested action id is known and does not
 * lead to the destination already shown. A failed check is recorded to Crashlytics and logged
 * through Timber, and no navigation happens. Each navigate helper calls canNavigate first and
 * navigates only when it passes.
 */
package com.ixdezo.android_avocado.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The id is looked up as an action, first on the current destination and then on the graph, so a
 * destination id with no matching action fails. When there is no current destination, any action
 * found in the graph passes.
 */
@MainThread
fun Fragment.canNavigate(@IdRes navDirectionsAction: Int): Boolean {
    val navController = findNavController()
    val action = navController.currentDestination?.getAction(navDirectionsAction)
            ?: navController.graph.getAction(navDirectionsAction)
    val isValidDestination = action != null
    val currentDestinationIsNotTheFragment =
            navController.currentDestination?.id != action?.destinationId
    // Navigation is allowed only for an existing action that leads away from the current destination.
    val shouldNavigate = isValidDestination &&
            currentDestinationIsNotTheFragment
    if (!shouldNavigate) {
        val exception = NavigationException(
                "May not navigate: " +
                        "current destination is not the current fragment. " +
                        "currentDestination=${findNavController().currentDestination?.label} " +
                        "isActionNotNull=$isValidDestination " +
                        "currentDestinationSameAsRequested=$currentDestinationIsNotTheFragment "
        )
        FirebaseCrashlytics.getInstance().recordException(exception)
        Timber.tag("NAVIGATION").d(exception)
    }
    return shouldNavigate
}

/**
 * resId has to be an action id for canNavigate to pass; otherwise the call only records the
 * exception.
 */
fun Fragment.navigateSafe(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
) {
    if (canNavigate(resId)) {
        findNavController().navigate(
                resId = resId,
                args = args,
                navOptions = navOptions,
                navigatorExtras = navigatorExtras
        )
    }
}

/**
 * Checks the action id carried by the directions object.
 */
fun Fragment.navigateSafeWithDirections(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    if (canNavigate(directions.actionId)) {
        findNavController().navigate(directions, navOptions)
    }
}

/**
 * Tries resId and then fallbackResId with the same arguments; the fallback is checked only when
 * the first fails, and if neither passes nothing happens.
 */
fun Fragment.navigateSafeWithFallback(
        @IdRes resId: Int,
        @IdRes fallbackResId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
) {
    when {
        canNavigate(resId) -> {
            findNavController().navigate(
                    resId = resId,
                    args = args,
                    navOptions = navOptions,
                    navigatorExtras = navigatorExtras
            )
        }
        canNavigate(fallbackResId) -> {
            findNavController().navigate(
                    resId = fallbackResId,
                    args = args,
                    navOptions = navOptions,
                    navigatorExtras = navigatorExtras
            )
        }
    }
}
