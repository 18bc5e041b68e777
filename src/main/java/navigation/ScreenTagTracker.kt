package navigation

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ixdezo.android_avocado.R
import navigation.NavigationContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tv.oneplusone.core.navigation.mobile.NavigationScreenTag

/**
 * Tracks the currently visible navigation screen for the app's [NavController].
 *
 * Subscribes to [NavController.OnDestinationChangedListener], maps the current destination ID
 * to a [NavigationScreenTag] via [tagForDestination], logs changes, and exposes the result
 * through [getState].
 */
internal class ScreenTagTracker() : NavigationContextProvider {

    companion object

    /**
     * Starts as UNKNOWN until the first destination change arrives. Destinations without a mapping
     * also report UNKNOWN.
     */
    private val screenTag = MutableStateFlow(NavigationScreenTag.UNKNOWN)
    private val screenTagFlow: StateFlow<NavigationScreenTag> = screenTag.asStateFlow()

    override fun getState(): StateFlow<NavigationScreenTag> = screenTagFlow

    /**
     * Registers this tracker as an [NavController.OnDestinationChangedListener]
     * so that screen-tag updates are emitted whenever the navigation destination changes.
     *
     * @param navController the [NavController] to observe
     */
    fun attachTo(navController: NavController) {
        // The listener is never removed here, so attaching to the same controller twice registers
        // it twice.
        navController.addOnDestinationChangedListener { _, destination, _ -> onDestinationChanged(destination) }
    }

    private fun tagForDestination(id: Int): NavigationScreenTag = when (id) {
        R.id.homeFragment -> NavigationScreenTag.HOME
        R.id.contentAreaFragment -> NavigationScreenTag.CONTENT_AREA
        else -> NavigationScreenTag.UNKNOWN
    }

    private fun onDestinationChanged(destination: NavDestination) {
        val newTag = tagForDestination(destination.id)

        // StateFlow already skips equal values. This check keeps the log to real tag changes.
        if (newTag != screenTag.value) {
            Log.d("NavContext", "Screen -> $newTag")
            screenTag.value = newTag
        }
    }
}
