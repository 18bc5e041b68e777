/*
 * Shows voting error screens through ErrorFragment. showFailureDialog maps the failure's
 * buttonsState to button labels and to the primary button's action, and only the vote-again state
 * leads on to the variants screen. showVariantError shows the chosen variant's image under the
 * voting's successful-vote title. Exceptions thrown inside either runCatching block are printed,
 * not propagated.
 */
package app.voting

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData.ButtonsState
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsFragmentArgs

fun VotingFailureData.showFailureDialog(fragment: Fragment) {
    val resources = fragment.resources
    // Looked up outside runCatching, so a fragment with no NavController throws from here instead
    // of being caught.
    val navController = fragment.findNavController()
    runCatching {
        // requireContext throws when the fragment is detached; runCatching catches that.
        val title = getMessage(fragment.requireContext())
        // Exhaustive over ButtonsState, like the action choice below, so a new state must be
        // handled in both places.
        val actionText = when (buttonsState) {
            ButtonsState.ONLY_CLOSE -> resources.getString(R.string.voting_error_close)
            ButtonsState.ONLY_CONTINUE_WATCH -> resources.getString(R.string.voting_error_continue_watching)
            ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN -> resources.getString(R.string.voting_error_vote_again)
        }
        // A second button exists only in the two-button state, where it offers continue watching
        // beside vote again.
        val secondaryActionText = if (buttonsState == ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN) {
            resources.getString(R.string.voting_error_continue_watching)
        } else {
            null
        }
        val model = ErrorModel(
            errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo,
            errorMessage = AlignmentText(getSecondaryText(fragment.requireContext())),
            errorAction = actionText,
            secondaryErrorAction = secondaryActionText,
            errorTitle = title
        )
        val errorStyle = ErrorFragmentStyle.ConnectNewDeviceStyle("", false, false)
        val action = when (buttonsState) {
            ButtonsState.ONLY_CLOSE -> ErrorAction.CloseScreenAction
            ButtonsState.ONLY_CONTINUE_WATCH -> ErrorAction.ToWatchListAction
            // The callback is bound to the fragment and reuses the NavController captured above.
            ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN ->
                ErrorAction.CallbackAction("ContAndWatchAgain").bindCallbackAction(fragment) {
                    navigateToVariants(navController, this@showFailureDialog)
                }
        }
        ErrorFragment.showErrorScreen(
            ErrorFragment.createArguments(model, action, style = errorStyle, showStartIconOnButton = false),
            builder = null,
            controller = navController
        )
    }.onFailure(Throwable::printStackTrace)
}

private fun navigateToVariants(navController: NavController, data: VotingFailureData) {
    // NavController throws IllegalArgumentException if this action is not reachable from the
    // current destination.
    navController.navigate(
        R.id.action_votingResultsFragment_to_channelPickerFragment,
        VotingVariantsFragmentArgs.Builder(data.votingId).build().toBundle()
    )
}

fun showVariantError(fragment: Fragment, selectedVariant: Variant, voting: Voting) {
    runCatching {
        val model = ErrorModel(
            errorLogo = ErrorLogo.UrlLogo(selectedVariant.image),
            errorMessage = AlignmentText(""),
            errorTitle = voting.successfulVoteTitle
        )
        val errorStyle = ErrorFragmentStyle.ConnectNewDeviceStyle("", false, false)
        ErrorFragment.showErrorScreen(
            ErrorFragment.createArguments(model, style = errorStyle, showStartIconOnButton = false),
            builder = null,
            controller = fragment.findNavController()
        )
    }.onFailure(Throwable::printStackTrace)
}
