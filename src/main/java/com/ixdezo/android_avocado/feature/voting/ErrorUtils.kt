/*
 * Shows voting outcomes on the shared ErrorFragment screen. handleFailure builds an error model
 * and action from a VotingFailureData according to its buttonsState. showVariantResult shows the
 * chosen variant's image with the voting's result message. Both navigate through the fragment's
 * NavController, pass cancelable = false and the same style with showCloseButton and
 * shouldPlayVideo off. Both catch any exception and print its stack trace.
 */
package com.ixdezo.android_avocado.feature.voting

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.setResultCallback
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsFragmentArgs

/**
 * Builds the model first, then maps buttonsState to an action. For CONTINUE_WATCH_AND_VOTE_AGAIN,
 * the primary title is the vote-again text and the secondary title is the continue-watch text.
 */
fun VotingFailureData.handleFailure(fragment: Fragment) {
    val resources = fragment.resources
    val navController = fragment.findNavController()
    // Only failures inside this block are caught; the resources and NavController lookups above
    // run before it.
    runCatching {
        val errorModel = ErrorModel(
            errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo(),
            alignmentText = AlignmentText(
                message = getDescription(fragment.requireContext())
            ),
            primaryButtonTitle = resources.getString(
                when (buttonsState) {
                    VotingFailureData.ButtonsState.ONLY_CLOSE -> R.string.failure_voting_button_close
                    VotingFailureData.ButtonsState.ONLY_CONTINUE_WATCH -> R.string.failure_voting_button_continue_watch
                    VotingFailureData.ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN ->
                        R.string.failure_voting_button_to_voting_variants
                }
            ),
            secondaryButtonTitle = if (buttonsState !=
                VotingFailureData.ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN) {
                // The other two states get no secondary title.
                null
            } else {
                resources.getString(R.string.failure_voting_button_continue_watch)
            },
            message = getMessage(fragment.requireContext())
        )
        val errorFragmentStyle = ErrorFragmentStyle.ConnectNewDeviceStyle(
            logoUrl = "",
            showCloseButton = false,
            shouldPlayVideo = false
        )
        // ONLY_CLOSE closes the screen and ONLY_CONTINUE_WATCH goes to the watch list. Vote-again
        // returns a CallbackAction whose callback is registered on the fragment through
        // setResultCallback.
        val buttonsAction = when (buttonsState) {
            VotingFailureData.ButtonsState.ONLY_CLOSE -> ErrorAction.CloseScreenAction
            VotingFailureData.ButtonsState.ONLY_CONTINUE_WATCH -> ErrorAction.ToWatchListAction
            VotingFailureData.ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN -> ErrorAction.CallbackAction(
                "ContAndWatchAgain"
            ).setResultCallback(fragment) {
                // Uses the navController obtained at the start to open votingVariants, passing
                // this failure's votingId as the fragment argument.
                navController.navigate(
                    R.id.votingVariants,
                    VotingVariantsFragmentArgs.Builder(votingId).build().toBundle()
                )
            }
        }
        ErrorFragment.show(
            ErrorFragment.createArgs(
                errorModel,
                buttonsAction,
                errorFragmentStyle = errorFragmentStyle,
                cancelable = false
            ),
            null,
            navController
        )
    }.onFailure { exception -> exception.printStackTrace() }
}

/**
 * Shows the selected variant's image as the logo and voting.resultMessage as the message. No
 * buttons action is passed, so createArgs falls back to its default for it.
 */
fun showVariantResult(fragment: Fragment, selectedVariant: Variant, voting: Voting) {
    runCatching {
        ErrorFragment.show(
            ErrorFragment.createArgs(
                ErrorModel(
                    errorLogo = ErrorLogo.UrlLogo(url = selectedVariant.imageUrl),
                    alignmentText = AlignmentText(message = ""),
                    message = voting.resultMessage
                ),
                errorFragmentStyle = ErrorFragmentStyle.ConnectNewDeviceStyle(
                    logoUrl = "",
                    showCloseButton = false,
                    shouldPlayVideo = false
                ),
                cancelable = false
            ),
            null,
            fragment.findNavController()
        )
    }.onFailure { exception -> exception.printStackTrace() }
}
