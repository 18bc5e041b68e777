/*
 * Shows one voting supplied by VotingVariantsViewModel: its title, description, timer label,
 * countdown and a grid of variants, and opens a failure screen when loading fails or a chosen
 * variant cannot be voted for. The binding is created in onCreateView, and setupView and the
 * observers in onViewCreated depend on it. Three LiveData streams drive the screen: loadingState
 * toggles the progress bar, failureData navigates to the failure destination, and votingData fills
 * the views and the adapter. A tap on a variant first asks the view model whether that variant can
 * be chosen, and only then navigates with both the voting and the variant.
 */
package com.ixdezo.android_avocado.feature.voting.variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdezo.android_avocado.databinding.FragmentVotingVariantsBinding
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import voting.ui.bindCountdown
import voting.FailureVotingArgs
import androidx.navigation.fragment.findNavController
import app.ui.ext.setVisibleOrGone
import app.ui.ext.setupToolbar
import navigation.navigateWithDirections
import app.ui.recycler.GridSpacingItemDecoration

class VotingVariantsFragment : Hilt_VotingVariantsFragment() {
    // TODO:clear binding
    private lateinit var layout: FragmentVotingVariantsBinding

    private val viewModel: VotingVariantsViewModel by viewModels()

    /**
     * The adapter belongs to the fragment rather than to its view, so when the view is recreated
     * the same instance is attached to the new RecyclerView.
     */
    private val variantsAdapter: VotingVariantAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VotingVariantAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentVotingVariantsBinding.inflate(inflater, container, false)
        setupToolbar(layout.root, layout.toolbar.id)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeToViewModel()
    }

    private fun changeProgressState(visible: Boolean) {
        layout.progressBar.setVisibleOrGone(visible)
    }

    private fun handleData(voting: Voting) {
        layout.toolbar.title = voting.title
        layout.content.setVisibleOrGone(true)
        layout.description.text = voting.description
        layout.remainingTimeLabel.text = voting.timerText
        layout.remainingTime.bindCountdown(voting.endTimestamp)

        variantsAdapter.submitList(voting.variants)
    }

    private fun handleFailure(data: VotingFailureData) {
        findNavController().navigate(R.id.failureVotingFragment, FailureVotingArgs(data).toBundle())
    }

    private fun onVariantClicked(variant: Variant) {
        // Uses the latest loaded voting, not anything carried by the tap; while nothing has loaded
        // the value is null and the tap is ignored.
        val voting = viewModel.votingData.value
        // isVariantSelectable has a side effect: when it returns false it posts a failure, which
        // the failureData observer turns into navigation.
        if (voting != null && viewModel.isVariantSelectable(voting, variant)) {
            val action = VotingVariantsFragmentDirections.toChosenVoting(voting, variant)
            navigateWithDirections(action)
        }
    }

    private fun setupView() {
        variantsAdapter.setVariantClickListener(::onVariantClicked)
        layout.variantList.adapter = variantsAdapter

        val spacing = resources.getDimensionPixelSize(R.dimen.component_offset)
        // The cast expects the list's layout manager to be a GridLayoutManager. Passing its span
        // count lets the spacing decoration work with the same number of columns as the grid.
        val columnCount = (layout.variantList.layoutManager as GridLayoutManager).spanCount
        layout.variantList.addItemDecoration(GridSpacingItemDecoration(spacing, columnCount))
    }

    private fun subscribeToViewModel() {
        // Null values are skipped, so a null loading or failure value neither changes the progress
        // bar nor navigates.
        viewModel.loadingState.observe(viewLifecycleOwner) { it?.let(::changeProgressState) }
        viewModel.failureData.observe(viewLifecycleOwner) { it?.let(::handleFailure) }
        // Every emitted voting rebuilds the header and resubmits the full variant list.
        viewModel.votingData.observe(viewLifecycleOwner, ::handleData)
    }
}
