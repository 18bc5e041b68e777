/*
 * Shows a menu page named by the "bundleKeyPage" argument. The page is parsed in onCreate, its
 * content is requested from the view model, and the observed HTML result is rendered into the
 * content view. The toolbar title comes from the same page value and is applied both when the view
 * is created and after the toolbar is set up with navigation. On the terms-of-service page, a long
 * press on the toolbar opens a code dialog, and when the view model accepts the code the fragment
 * navigates to server selection.
 */
package com.ixdezo.android_avocado.feature.menu.page

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentPageBinding
import app.ui.binding.SearchBinding2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.autoCleared
import ext.applyTitle
import extensions.observe
import app.ui.ext.setHtmlText

class PageFragment : Hilt_PageFragment<PageViewModel>() {

    companion object {}

    override val layoutResId: Int = R.layout.fragment_page
    override val viewModel: PageViewModel by viewModels()
    /**
     * Assigned in onContentViewInflated, so it must not be read before the content view has been
     * inflated.
     */
    private var layout: FragmentPageBinding by autoCleared()
    private var page: Page? = null

    /**
     * Maps the page to its title string resource. Any other page, or a null page, yields 0.
     */
    private fun getTitleResId(): Int {
        return when (page) {
            Page.TERMS_OF_SERVICE -> R.string.terms_of_service
            Page.ABOUT_US -> R.string.about_us
            else -> 0
        }
    }

    override fun handleFailure(failure: Failure?) {
        showRequestError(failure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page.valueOf throws IllegalArgumentException unless the argument is an exact constant
        // name. A missing argument leaves page null, and no load starts.
        arguments?.getString("bundleKeyPage")?.let {
            page = Page.valueOf(it)
        }

        // Loading starts here rather than in onViewCreated, so a view recreated from the back
        // stack does not request the page again.
        page?.let { viewModel.loadPage(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        applyTitle(view, R.id.toolbarView, title = getString(getTitleResId()))
        return view
    }

    override fun onContentViewInflated(view: View) {
        layout = FragmentPageBinding.bindView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.pageToolbar.toolbar.setupWithNavController(findNavController())
        // The title is set again after setupWithNavController, which can replace the toolbar title
        // with the destination's label.
        layout.pageToolbar.toolbar.setTitle(getString(getTitleResId()))

        if (page == Page.TERMS_OF_SERVICE) {
            // The long-click listener is attached only for the terms-of-service page.
            layout.pageToolbar.toolbar.setOnLongClickListener { showPinDialog() }
        }
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)
        with(viewModel) {
            observe(loadingState, ::onProgressStateChanged)
            observe(failureEvent, ::handleFailure)
            observe(pageContent, ::onPageLoaded)
            // Null values are ignored; only an emitted Unit triggers navigation.
            observe(pinAccepted) { if (it != null) navigateAfterPin() }
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // A null loading state leaves the screen as it is.
        isLoading?.let { if (it) showLoading() else showContent() }
    }

    private fun onPageLoaded(data: String?) {
        data?.let {
            layout.pageContentView.setHtmlText(data)
        }
    }

    private fun navigateAfterPin() {
        findNavController().navigate(R.id.action_page_to_server_selection)
    }

    private fun showPinDialog(): Boolean {
        val inputBinding = SearchBinding2.inflate(layoutInflater)
        inputBinding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        // The negative button only dismisses the dialog. The positive button passes the raw
        // entered text to the view model, which decides whether to emit pinAccepted.
        MaterialAlertDialogBuilder(requireContext())
            .setView(inputBinding.root)
            .setIcon(R.drawable.ic_prolonge_subscription)
            .setMessage(R.string.enter_code)
            .setTitle(R.string.server_selection)
            .setNegativeButton(R.string.button_no, null)
            .setPositiveButton(R.string.button_ok) { _, _ ->
                viewModel.checkPin(inputBinding.searchInput.text.toString())
            }
            .create().show()
        // Returning true marks the long press as consumed.
        return true
    }
}
