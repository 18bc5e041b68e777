/*
 * Shows one variant of a voting and lets the user pick how many votes to buy with a seek bar, then
 * asks VoteViewModel to check the voting before moving on. The voting and variant come from
 * navigation arguments. bindVariant fills the labels and sets the seek bar range, each progress
 * change refreshes the count and price labels, and the vote button sends progress + 1 as the
 * quantity. The view model's two LiveData streams drive navigation: payment data opens the payment
 * screen and failure data opens the failure screen.
 */
package com.ixdezo.android_avocado.feature.voting.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.loadIntoViewAsync
import com.ixdezo.android_avocado.databinding.FragmentVoteBinding
import voting.FailureVotingArgs
import com.ixdezo.android_avocado.R
import app.ui.ext.setVisibleOrGone
import app.ui.ext.setupToolbar
import logging.Logger
import voting.ui.isWholeNumber

class VoteFragment : Hilt_VoteFragment(), SeekBar.OnSeekBarChangeListener {
    private lateinit var binding: FragmentVoteBinding

    private val navArgs: VoteFragmentArgs by navArgs()
    private val viewModel by viewModels<VoteViewModel>()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment returns the root itself and the container
        // attaches it.
        binding = FragmentVoteBinding.inflate(
            inflater,
            container,
            false
        )
        setupToolbar(binding.root, binding.toolbar.id)
        binding.toolbar.title = navArgs.voting.title

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val voting = navArgs.voting
        val variant = navArgs.selectedVariant
        bindVariant(voting, variant)

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed; null
        // values are ignored.
        viewModel.failureData.observe(viewLifecycleOwner) { it?.let(::handleFailure) }
        viewModel.paymentData.observe(viewLifecycleOwner) { it?.let(::navigateToPayment) }
    }

    override fun onDestroyView() {
        binding.image.loadIntoViewAsync()
        super.onDestroyView()
    }

    private fun handleFailure(data: VotingFailureData) {
        findNavController().navigate(R.id.failureVotingFragment, FailureVotingArgs(data).toBundle())
    }

    /**
     * The triple is ordered voting, variant, vote quantity, as the view model builds it.
     */
    private fun navigateToPayment(triple: Triple<Voting, Variant, Int>) {
        // Any exception from building or performing the navigation is logged instead of being
        // thrown.
        runCatching {
            val action = VoteFragmentDirections.toVotingPayment(
                triple.first,
                triple.second,
                triple.third
            )
            findNavController().navigate(action)
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    /**
     * The seek bar is zero-based, and progress p means p + 1 votes. For example, votesLeft 5 gives
     * max 4 and a range label of 1 to 5.
     */
    private fun updateProgressRange(variant: Variant) {
        if (variant.votesLeft > 0) {
            binding.voteButton.isEnabled = true
            binding.voteSeekBar.max = variant.votesLeft - 1
            binding.voteSeekBar.progress = 0
            binding.voteRangeFrom.text = "1"
            binding.voteRangeTo.text = variant.votesLeft.toString()
        } else {
            binding.voteSeekBar.max = 0
            binding.voteSeekBar.isEnabled = false
            binding.voteButton.isEnabled = false
            binding.voteRangeFrom.text = "0"
            binding.voteRangeTo.text = "0"
        }
    }

    private fun bindVariant(voting: Voting, variant: Variant) {
        binding.image.loadImage(variant.image)
        binding.starCount.text = variant.votedCount.toString()
        binding.starCount.setVisibleOrGone(variant.isVoted)
        binding.variantName.text = variant.title
        binding.voteCounterLabel.text = voting.superVoteTitle
        binding.voteDescription.text = voting.superVoteDescription
        binding.voteButton.text = voting.voteButtonText
        binding.voteButton.setOnClickListener {
            submitVote()
        }
        binding.paymentCostLabel.text = "${voting.superVotePriceLabel}: "

        // The listener is attached before the range is set up, and it reports every progress
        // change to updateValueLabel.
        binding.voteSeekBar.setOnSeekBarChangeListener(this)
        updateProgressRange(variant)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Not needed; required by the listener interface.
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        updateValueLabel(progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Not needed; required by the listener interface.
    }

    private fun updateValueLabel(progress: Int) {
        val voting = navArgs.voting
        // Progress 2 means 3 votes, and the price is looked up under key 3. If no price is stored
        // for that count, votePrice is null and the formatting block is skipped.
        val votesFigure: Int = progress + 1
        val votePrice: Float? = voting.superVotePrices[votesFigure]

        binding.voteCounter.text = "$votesFigure"

        val text: String? = votePrice?.let {
            // A whole price such as 150.0 shows as "150", and 149.5 shows as "149.50".
            // String.format uses the device's default locale.
            if (isWholeNumber(it)) it.toInt().toString() else String.format("%.2f", it)
        }
        binding.paymentCost.text = "$text ${voting.superVoteCurrency}"
    }

    private fun submitVote() {
        // This uses the same progress + 1 mapping as the counter label, so the submitted quantity
        // matches what is shown.
        val votesQuantity = binding.voteSeekBar.progress + 1

        viewModel.requestVote(
            voting = navArgs.voting,
            selectedVariant = navArgs.selectedVariant,
            votesQuantity = votesQuantity
        )
    }
}
