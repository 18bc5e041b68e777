/*
 * Wraps fragment navigation calls in a check that drops a call instead of letting it fail. An
 * action must be found on the current destination or the graph, and it must not lead to the
 * current destination. When the check fails, a NavigationException is recorded with Crashlytics
 * and logged through Timber, and the navigate helpers do nothing. navigateToFirstAvailable tries a
 * second action when the first fails.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android_avocado.navigation.NavigationException
import timber.log.Timber

fun Fragment.canNavigate(actionId: Int): Boolean {

    val controller = findNavController()

    // Looks up the action on the current destination first, then among the graph's own actions.
    val navAction = controller.currentDestination?.getAction(actionId) ?: controller.graph.getAction(actionId)

    val canPerformNavigation = navAction != null
    // With no action, null is compared to the current id; this is true only when there is also no
    // current destination.
    val currentDestinationSameAsRequested =
        controller.currentDestination?.id == navAction?.destinationId

    val completeNavigation = canPerformNavigation && !currentDestinationSameAsRequested

    if (!completeNavigation) {
        val message = "May not navigate: current destination is not the current fragment. " +
                "currentDestination=${findNavController().currentDestination?.displayName} " +
                "isActionNotNull=$canPerformNavigation " +
                "currentDestinationSameAsRequested=${!currentDestinationSameAsRequested} "

        val throwable = NavigationException(message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.tag("NAVIGATION").d(throwable)
    }

    return completeNavigation
}

fun Fragment.navigateTo(
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    if (canNavigate(actionId)) {
        findNavController().navigate(actionId, args, navOptions, navExtras)
    }
}

fun Fragment.navigateWithDirections(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    if (canNavigate(directions.actionId)) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.navigateToFirstAvailable(
    actionId: Int,
    actionId2: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    // A failed first check still records an exception before the second action is tried.
    if (canNavigate(actionId)) {
        findNavController().navigate(actionId, args, navOptions, navExtras)
    } else if (canNavigate(actionId2)) {
        findNavController().navigate(actionId2, args, navOptions, navExtras)
    }
}
