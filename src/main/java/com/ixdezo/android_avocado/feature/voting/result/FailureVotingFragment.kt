/*
 * Shows the screen for a failed vote, filling it from the `votingFailure` navigation argument.
 * `onCreateView` inflates the binding and sets up the toolbar. `onViewCreated` then passes the
 * argument to `showFailure`, which sets the title and texts and picks which buttons appear from
 * the button state. The buttons go back through the activity, close the voting flow through the
 * activity callback, or navigate to the voting variants for the same voting id.
 */
package com.ixdezo.android_avocado.feature.voting.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseLifecycleFragment
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData.ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData.ButtonsState.ONLY_CLOSE
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData.ButtonsState.ONLY_CONTINUE_WATCH
import com.ixdezo.android_avocado.databinding.FragmentFailureVotingBinding
import app.ui.ext.setupToolbar
import app.ui.ext.setVisible
import voting.FailureVotingArgs

class FailureVotingFragment : BaseLifecycleFragment() {

    private val navArgs: FailureVotingArgs by navArgs()
    private lateinit var layout: FragmentFailureVotingBinding

    /**
     * Resolved lazily from the fragment arguments on first read, so it must not be read before
     * those arguments are set.
     */
    private val args: FailureVotingArgs
        get() {
            return navArgs
        }

    private fun showFailure(data: VotingFailureData) {
        // Text resolution needs a context, so when the fragment is detached the method returns
        // before touching any view.
        val context = context ?: return
        layout.apply {
            toolbar.title = data.votingTitle
            descriptionText.text = data.getSecondaryText(context)
            subtitleText.text = data.getMessage(context)

            // The state is read from `args` rather than from `data`; today both are the same
            // object, because `onViewCreated` passes `args.votingFailure`. An unlisted state
            // leaves both buttons as the layout defines them.
            when (args.votingFailure.buttonsState) {
                // A single filled button acts like a back press.
                ONLY_CLOSE -> {
                    strokedButton.setVisible(false)
                    filledButton.setVisible(true)
                    filledButton.setText(R.string.failure_voting_button_close)
                    filledButton.setOnClickListener { goBack() }
                }
                // A single filled button leaves the whole voting flow instead of just this screen.
                ONLY_CONTINUE_WATCH -> {
                    strokedButton.setVisible(false)
                    filledButton.setVisible(true)
                    filledButton.setText(R.string.failure_voting_button_continue_watch)
                    filledButton.setOnClickListener { closeVotingFlow() }
                }
                // Both buttons are shown: the stroked one leaves the flow, and the filled one
                // reopens the variant list for this voting.
                CONTINUE_WATCH_AND_VOTE_AGAIN -> {
                    strokedButton.setVisible(true)
                    filledButton.setVisible(true)
                    strokedButton.setText(R.string.failure_voting_button_continue_watch)
                    filledButton.setText(R.string.failure_voting_button_to_voting_variants)
                    strokedButton.setOnClickListener { closeVotingFlow() }
                    filledButton.setOnClickListener { navigateToVotingVariants(data) }
                }
                else -> return@apply
            }
        }
    }

    private fun navigateToVotingVariants(data: VotingFailureData) {
        // Any navigation exception, for example when the action is not valid from the current
        // destination, is caught and dropped, so the tap simply does nothing.
        runCatching {
            findNavController().navigate(VotingFragmentDirections.toVotingVariants(data.votingId))
        }
    }

    private fun goBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Only has an effect when the hosting activity implements `SuccessfulVotingCallback`;
     * otherwise the cast yields null and nothing happens.
     */
    private fun closeVotingFlow() {
        (activity as? SuccessfulVotingCallback)?.onClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is not attached to the container, because the fragment manager adds the
        // returned root itself.
        layout = FragmentFailureVotingBinding.inflate(inflater, container, false)
        setupToolbar(layout.root, layout.toolbar.id)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after `onCreateView` has assigned `layout`, so the `lateinit` binding is
        // initialized by the time `showFailure` uses it.
        showFailure(args.votingFailure)
    }
}
