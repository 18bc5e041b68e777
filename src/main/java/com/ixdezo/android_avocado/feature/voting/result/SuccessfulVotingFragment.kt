/*
 * Shows the screen after a successful vote, taking the voting and the chosen variant from
 * navigation arguments. The toolbar gets the voting title, and the screen shows the variant image
 * and the voting's success text. The continue button asks the host activity to close, and the
 * vote-more button navigates to the variant list for the same voting id.
 */
package com.ixdezo.android_avocado.feature.voting.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.databinding.FragmentSuccessfulVotingBinding
import app.ui.ext.setupToolbar
import logging.Logger
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.helpers.extention.loadImage

class SuccessfulVotingFragment : Hilt_SuccessfulVotingFragment() {

    private lateinit var layout: FragmentSuccessfulVotingBinding
    private val args: SuccessfulVotingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated without attaching to the container because the fragment
        // framework attaches the returned root itself.
        layout = FragmentSuccessfulVotingBinding.inflate(inflater, container, false)
        layout.run {
            setupToolbar(view = root, toolbarId = toolbar.id)
            toolbar.title = args.voting.title
        }
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val voting = args.voting
        val variant = args.selectedVariant
        bindVoting(voting, variant)
    }

    /**
     * Runs from onViewCreated, so the binding set in onCreateView already exists here.
     */
    private fun bindVoting(voting: Voting, variant: Variant) {
        layout.image.loadImage(variant.image)
        layout.resultTitle.setText(voting.successfulVoteTitle)
        layout.continueButton.setOnClickListener(::handleCloseClick)
        layout.voteMoreButton.setOnClickListener(::handleVoteAgainClick)
    }

    /**
     * If the host activity does not implement SuccessfulVotingCallback, the safe cast yields null
     * and the click does nothing.
     */
    private fun closeHost() {
        (activity as? SuccessfulVotingCallback)?.onClosed()
    }

    private fun navigateToVotingVariants(votingId: String) {
        // Any exception from building the direction or navigating is logged as a warning instead
        // of propagating to the click handler.
        runCatching {
            val direction = VotingFragmentDirections.toVotingVariants(votingId)
            findNavController().navigate(direction)
        }.onFailure {
            Logger.w("Navigation cannot be performed due to $it")
        }
    }

    private fun handleCloseClick(view: View) {
        closeHost()
    }

    private fun handleVoteAgainClick(view: View) {
        val votingId = args.voting.id
        navigateToVotingVariants(votingId)
    }
}
