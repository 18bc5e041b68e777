/*
 * Shows a paged grid of poster items for one content group. In onCreate the fragment reads its
 * arguments, asks the view model to load, and feeds the resulting paged lists into a poster
 * controller chosen by the group's type. View model LiveData drives the filter tabs, toolbar
 * title, description text and snack bars. showLoading, showContent and onEmptyStateShown switch
 * which of the progress bar, list and empty view is visible. When isListEnabled returns true, an
 * action mode controller adds selection to the list, and clearBinding dismisses it.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import com.ixdezo.android.core.navigation.ActionEvent
import analytics.Source
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.getThemeDimensionPixelSize
import app.event.SnackBarActionEvent
import app.selection.SelectionItemFactory
import app.selection2.ActionModeController
import app.selection2.Dismissible
import app.selection2.ItemClickListener
import app.selection2.SelectionAction
import app.ui.showSnackBarOfType
import app.content.span.getLargePosterSpanConfig
import appbar.ToolbarBinder
import app.ui.ext.setVisibleOrGone

open class ContentGroupFragment : Hilt_ContentGroupFragment<IxveTix>(), ItemClickListener {

    private val viewModelDelegate by viewModels<ContentGroupViewModel>()

    /**
     * Built lazily on first use from viewModel.contentGroupType, so the type read at that moment
     * fixes the controller for the rest of the fragment's life.
     */
    private val controllerDelegate by lazy { createPosterController(viewModel.contentGroupType) }

    /**
     * The selection's action mode while the list allows selection; clearBinding dismisses it.
     */
    private var assetState: Dismissible? = null

    override val eventController: AbstractContentGroupPosterController<IxveTix>
        get() = controllerDelegate

    override val loginActionId: Int
        get() = R.id.action_contentGroupFragment_to_loginFragment
    override val assetDetailActionId: Int
        get() = R.id.action_contentGroupFragment_to_assetDetailFragment
    override val eventActionId: Int
        get() = R.id.action_contentGroupFragment_to_eventFragment

    override val layoutResId: Int
        get() = R.layout.fragment_content_group

    override val viewModel: ContentGroupViewModel
        get() = viewModelDelegate

    /**
     * Resolved from the theme's mediumSpacing attribute on each read, so it needs an attached
     * context.
     */
    override val spacing: Int
        get() = requireContext().getThemeDimensionPixelSize(R.attr.mediumSpacing)

    override fun onItemClick(action: SelectionAction) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when arguments were set. Without them, nothing loads and the controller's
        // source stays unset.
        arguments?.let {
            navigationSource = viewModel.navigationSource
            viewModel.loadContent()
            eventController.source = Source.ContentGroup(viewModel.getContentIdValue(), viewModel.getContentTypeValue())
        }
    }

    override fun onStop() {
        super.onStop()
        // Emptying the pool on stop means list rows are inflated fresh when the list is shown
        // again.
        layout.myListRecyclerView.recycledViewPool.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller gets the total span count of the large poster span configuration, so
        // items are laid out against that grid width.
        eventController.setSpanCount(requireContext().getLargePosterSpanConfig().totalSpans)
    }

    override fun onInitialViewState(initial: Boolean) {
        super.onInitialViewState(initial)
        // The emitted Boolean is used directly as the filter tabs' visibility flag.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { visible ->
            layout.filterTabs.setVisibleOrGone(visible!!)
        }
        viewModel.selectedFilterNameLiveData.observe(viewLifecycleOwner) { title ->
            layout.toolbarContainer.toolbar.title = title
        }
        viewModel.descriptionLiveData.observe(viewLifecycleOwner) { description ->
            setDescription(description)
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    /**
     * Reads the same LiveData that drives the tabs; no value yet counts as hidden.
     */
    override fun isFilterVisible() = viewModel.errorLiveData.value ?: false

    /**
     * False here, so this class never attaches selection; a subclass must return true to enable
     * it.
     */
    open fun isListEnabled(): Boolean = false

    override fun setUpHeader() {
        ToolbarBinder.bind(layout.toolbarContainer.toolbar, findNavController())
    }

    override fun setUpListeners() {
        // The fragment serves as both arguments to the controller, and the controller is attached
        // using the poster controller. It is kept in assetState so clearBinding can dismiss it.
        if (isListEnabled()) {
            val actionMode = ActionModeController(this, this, SelectionItemFactory())
            actionMode.attachToRecyclerView(layout.myListRecyclerView, eventController)
            assetState = actionMode
        }
    }

    /**
     * The three state methods each show exactly one of progress bar, list and empty view and hide
     * the other two.
     */
    override fun showLoading() {
        layout.progressBarView.setVisibleOrGone(true)
        layout.myListRecyclerView.setVisibleOrGone(false)
        layout.emptyViewContainer.root.setVisibleOrGone(false)
    }

    override fun showContent() {
        super.showContent()
        // Clears cached rows before the list becomes visible again.
        layout.myListRecyclerView.recycledViewPool.clear()
        layout.myListRecyclerView.setVisibleOrGone(true)
        layout.progressBarView.setVisibleOrGone(false)
        layout.emptyViewContainer.root.setVisibleOrGone(false)
    }

    override fun onEmptyStateShown() {
        layout.emptyViewContainer.root.setVisibleOrGone(true)
        layout.myListRecyclerView.setVisibleOrGone(false)
        layout.progressBarView.setVisibleOrGone(false)
    }

    override fun submitPagedList(list: PagedList<IxveTix>) {
        // A list without a data source clears the controller before it is submitted
        if (list.dataSource == null) eventController.submitList(null)
        eventController.submitList(list)
    }

    override fun clearBinding() {
        eventController.setTracker(null)
        // Dismisses any active selection mode, then nulls the reference so a second call does
        // nothing.
        assetState?.dismiss()
        assetState = null
    }

    private fun handleEvent(event: ActionEvent?) {
        // Only snack bar events have an effect; other events and null are ignored.
        when (event) {
            is SnackBarActionEvent -> requireActivity().showSnackBarOfType(event.snackBarType)
            else -> Unit
        }
    }

    private fun setDescription(description: String?) {
        // Only null hides the text view; an empty string keeps it visible with no text.
        layout.cgDescTextView.setVisibleOrGone(description != null)
        if (description != null) {
            layout.cgDescTextView.text = description
        }
    }

    companion object {

        fun createArguments(
            id: String,
            title: String?,
            contentType: String,
            provider: String?,
            posterType: ContentGroup.PosterType? = null,
            parentElement: String? = null,
            contentGroupType: ContentGroup.Type? = null
        ): Bundle = Bundle().apply {
            // A null title or provider is stored as an empty string, while a null posterType,
            // parentElement or contentGroupType stays null. Enums are stored by their name.
            putString("bundleKeyContentGroupId", id)
            putString("bundleKeyContentGroupPosterType", posterType?.name)
            putString("bundleKeyContentGroupTitle", title.orEmpty())
            putString("bundleKeyContentGroupProvider", provider.orEmpty())
            putString("bundleKeyContentType", contentType)
            putString("bundleParentElement", parentElement)
            putString("contentGroupType", contentGroupType?.name)
        }
    }
}
