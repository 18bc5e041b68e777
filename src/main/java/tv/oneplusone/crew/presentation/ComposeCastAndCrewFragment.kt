/*
 * Hosts the cast-and-crew Compose screen in a fragment and wires its callbacks to the
 * NavController and to the hosting activity, which must implement MainNavigable.
 */
package tv.oneplusone.crew.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import tv.oneplusone.core.navigation.mobile.MainNavigable

class ComposeCastAndCrewFragment : HiltCastAndCrewFragmentBase() {
    @Composable
    override fun GetContent(navController: NavController) {
        // Leaves this screen first, then lets the main navigation take over.
        val popBackToMain = remember(navController, this) {
            {
                navController.navigateUp()
                val mainNav = activity as MainNavigable
                mainNav.navigateToMain()
            }
        }

        // This cast throws if the activity is null or does not implement MainNavigable.
        val nav = activity as MainNavigable

        CastAndCrewRoute(
            navigateToAssetDetails = nav::navigateFromCrewToAsset,
            navigateToDownloads = popBackToMain,
            navigateBack = navController::navigateUp,
        )
    }
}
