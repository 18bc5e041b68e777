/*
 * Shows one order's full description as HTML, with a toolbar and a back-press handler that
 * navigates up. The view model starts loading on its own, and the fragment only observes three
 * LiveData streams: the description text, the loading flag and failure events. The binding is
 * created in onCreateView and must exist before observeViewModel runs in onViewCreated, because
 * every observer writes into it.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.ixdezo.android_avocado.databinding.FragmentAboutSubscriptionBinding
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.getBackPressedDispatcher
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleOrGone
import app.ui.ext.setupToolbar

class AboutSubscriptionFragment : Hilt_AboutSubscriptionFragment() {

    private val viewModel: AboutSubscriptionViewModel by viewModels()
    /**
     * Set in onCreateView; any use before then throws.
     */
    private lateinit var layout: FragmentAboutSubscriptionBinding

    /**
     * Enabled from the start, so it takes over every back press while registered.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Does nothing if the fragment is detached from its activity.
            activity?.findNavController(R.id.main_container_nav_host_fragment)?.navigateUp()
        }
    }

    private fun observeViewModel() {
        viewModel.fullDesc.observe(viewLifecycleOwner) { desc ->
            bindDescription(desc)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            bindProgress(isLoading)
        }

        // Null failure values are skipped.
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure ->
            failure?.let(::showError)
        }
    }

    private fun bindDescription(desc: String) {
        with(layout) {
            text.setHtmlText(desc)
            text.setVisibleOrGone(true)
        }
    }

    private fun bindProgress(isLoading: Boolean?) {
        // A null value counts as not loading.
        layout.progressBar.setVisibleOrGone(isLoading == true)
    }

    /**
     * The failure's content is not read; this only makes the text view visible with whatever it
     * already holds.
     */
    private fun showError(failure: Failure) {
        layout.text.setVisibleOrGone(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        layout = FragmentAboutSubscriptionBinding.inflate(inflater, container, false)
        setupToolbar(layout.root, R.id.orderFragment, title = getString(R.string.about_text))
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        getBackPressedDispatcher().addCallback(viewLifecycleOwner, backPressedCallback)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the binding used by every observer is already set.
        observeViewModel()
    }
}
