/*
 * Shows one "my video" content group inside a parent screen, on top of the shared content-group
 * fragment behavior. A factory packs the group into arguments, and onCreate reads the group type
 * back out and hands it to the view model. Loading shows a shimmer skeleton. Content, or an
 * empty-state list filled through the view model, hides it again. Poster taps record analytics,
 * navigate, and switch the activity-scoped MyVideoViewModel into its second content mode.
 */
package com.ixdezo.android_avocado.feature.myvideo

import analytics.Source
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.span.getLargePosterSpanConfig
import app.selection2.Identifiable
import app.home.contentarea.ContentGroupModel
import app.selection2.SelectionAction
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentgroup.AbstractContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
import com.ixdezo.android_avocado.feature.myvideo.controller.KidsMyVideoPostersController
import com.ixdezo.android_avocado.feature.myvideo.controller.MyVideoEmptyListController
import com.ixdezo.android_avocado.feature.myvideo.controller.MyVideoPosterController
import app.mylibrary.ContentMode
import com.ixdezo.android_avocado.feature.myvideo.model.MyVideoDefaultContentAreaModel
import com.ixdezo.android_avocado.helpers.extention.putEnum
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp
import com.ixdezo.android_avocado.util.resetRecyclerView
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import unnamed.fragmentProperty

class MyVideoContentFragment : Hilt_MyVideoContentFragment() {

    companion object Factory {
        /**
         * Reuses the standard content-group arguments and adds the group type under
         * "content_group_type", the key that onCreate reads back.
         */
        fun create(contentGroupUiModel: ContentGroupModel): MyVideoContentFragment {
            return MyVideoContentFragment().apply {
                arguments = ContentGroupFragment.createArguments(
                    id = contentGroupUiModel.uuid,
                    title = contentGroupUiModel.title,
                    contentType = contentGroupUiModel.contentType.name,
                    provider = contentGroupUiModel.provider
                ).apply {
                    putEnum("content_group_type", contentGroupUiModel.type)
                }
            }
        }
    }

    /**
     * This is assigned only in onCreate, and only when arguments exist. Reading it earlier, for
     * example from isListEnabled, throws UninitializedPropertyAccessException.
     */
    private lateinit var cgType: ContentGroup.Type

    private val contentViewModelDelegate = viewModels<MyVideoContentViewModel>()
    private val listLayoutId = R.id.action_myVideoListFragment_to_assetsArchiveDetailFragment
    private val kidsListLayoutId = R.id.action_myVideoListFragment_to_eventsFragment
    /**
     * This is lazy, so skeletonToggle, declared below, is already initialized when the controller
     * is first built from setupRecyclerView or showDefaultData.
     */
    private val emptyListControllerDelegate =
        lazy {
            MyVideoEmptyListController(skeletonToggle)
        }

    // Hides the skeleton when the empty-state list reports back
    private val skeletonToggle: (Boolean) -> Unit = { skeletonScreen?.hide() }

    private var skeletonScreen by fragmentProperty<SkeletonScreen?>()

    /**
     * This is scoped to the activity, so the selected index and the content mode are shared with
     * the parent screen and its other pages.
     */
    private val myVideoViewModelDelegate by activityViewModels<MyVideoViewModel>()

    override fun setUpHeader() {
        layout.idToolbarContainer.setVisibleOrGone(false)
    }

    override fun onItemClick(action: SelectionAction) {
        when (action) {
            is SelectionAction.Delete -> {
                // Only items that implement Identifiable contribute a uuid, so other selected
                // items are silently left out of both the delete and the tracking.
                viewModel.deleteContent(
                    action.itemsIds.filterIsInstance<Identifiable>().map { itemId -> itemId.uuid },
                    action.isAllSelected
                )
                viewModel.trackSelectionState(
                    action.itemsIds.filterIsInstance<Identifiable>().map { itemId -> itemId.uuid },
                    MyVideoContentViewModel.SELECT_ALL_ON
                )
            }
            is SelectionAction.DeleteAll -> {
                // Restarts observation of the group flow instead of deleting anything directly,
                // then records that select-all was turned off.
                viewModel.observeContentGroupFlow()
                viewModel.trackSelectionState(
                    action.itemsIds.filterIsInstance<Identifiable>().map { itemId -> itemId.uuid },
                    MyVideoContentViewModel.SELECT_ALL_OFF
                )
            }
        }
    }

    override fun showContent() {
        layout.run {
            filterTabs.setVisibleOrGone(false)
            myListRecyclerView.setVisibleOrGone(true)
            progressBarView.setVisibleOrGone(false)
            skeletonScreen?.hide()
        }
    }

    override val viewModel: MyVideoContentViewModel
        get() = contentViewModelDelegate.value

    override fun navigateToAssetDetail(
        assetId: String,
        seriesId: String?,
        title: String,
        type: IxveTix.ContentType?,
        source: Source?,
        position: Int
    ) {
        // Tracking needs a content type, so a tap with a null type still navigates but records
        // nothing. A null selected index is reported as -1.
        type?.let {
            viewModel.trackAssetClick(
                assetId,
                title,
                it,
                viewModel.selectedFilterNameLiveData.value,
                source,
                position,
                myVideoViewModelDelegate.getSelectedIndexLiveData().value ?: -1
            )
        }

        super.navigateToAssetDetail(assetId, seriesId, title, type, source, position)
        // Runs after the base class has started navigation, switching the shared view model to its
        // second mode.
        myVideoViewModelDelegate.setState(ContentMode.ContentModeSecond)
    }

    override fun showLoading() {
        super.showLoading()

        layout.run {
            skeletonScreen?.show()
            progressBarView.setVisibleOrGone(false)
            myListRecyclerView.setVisibleOrGone(false)
            filterTabs.setVisibleOrGone(false)
        }
    }

    /**
     * The recycler view stays visible here because it hosts the empty-state list rather than
     * posters.
     */
    override fun onEmptyStateShown() {
        layout.run {
            filterTabs.setVisibleOrGone(false)
            myListRecyclerView.setVisibleOrGone(true)
            progressBarView.setVisibleOrGone(false)

            setupRecyclerView()
            showEmptyViewContainerData()
        }
    }

    override fun createPosterController(cgType: ContentGroup.Type): AbstractContentGroupPosterController<IxveTix> {
        // An active user session selects the kids poster controller. Both branches use the large
        // poster span config.
        return if (isUserSessionActive()) {
            KidsMyVideoPostersController(
                null,
                requireContext().getLargePosterSpanConfig()
            )
        } else {
            MyVideoPosterController(
                null,
                requireContext().getLargePosterSpanConfig()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // Missing arguments data falls back to MyVideo. A stored name that matches no enum
            // constant makes valueOf throw IllegalArgumentException.
            cgType = getString("content_group_type")?.let { name ->
                ContentGroup.Type.valueOf(name)
            } ?: ContentGroup.Type.MyVideo

            viewModel.contentGroupType = cgType
        }
    }

    override fun onDestroyView() {
        // Clears the event list and the secondary recycler view before the view is destroyed,
        // while the view still exists.
        eventController.submitList(null)
        view?.resetRecyclerView(R.id.secondaryRecyclerView)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.appbarFilter.setVisibleOrGone(false)
        layout.colContentContainer.setMarginsDp(0, 0, 0, 0)
        setupSkeleton()
    }

    /**
     * These are navigation action ids: event taps use the events route and asset taps use the
     * archive detail route.
     */
    override val eventActionId: Int
        get() = kidsListLayoutId

    override val assetDetailActionId: Int
        get() = listLayoutId

    override fun isListEnabled(): Boolean {
        // Only purchased groups disable the list. Every other type, including the MyVideo default,
        // keeps it enabled.
        return cgType != ContentGroup.Type.PURCHASED
    }

    private fun setupSkeleton() {
        // The skeleton covers the container with a 1200 ms shimmer cycle, starting as soon as it
        // is built.
        skeletonScreen = Skeleton.bind(layout.skeletonContainer)
            .shimmer(true)
            .duration(1200)
            .load(R.layout.item_content_placeholder)
            .show()
    }

    /**
     * Replaces the poster setup with a vertical list that fills the parent width, backed by the
     * empty-state controller's adapter. Accessing the controller here creates it if needed.
     */
    private fun setupRecyclerView() {
        layout.myListRecyclerView.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )

            val params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params

            adapter = emptyListControllerDelegate.value.adapter
        }
    }

    /**
     * This receives the default area model from the view model. Passing it to the controller is
     * what later triggers skeletonToggle.
     */
    private fun showDefaultData(data: MyVideoDefaultContentAreaModel) {
        emptyListControllerDelegate.value.setData(data)
    }

    private fun showEmptyViewContainerData() {
        // Passes showDefaultData as the callback, so the empty-state content arrives
        // asynchronously for the current group type.
        viewModel.loadContentGroup(
            type = cgType,
            show = ::showDefaultData
        )
    }
}
