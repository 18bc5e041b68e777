/*
 * Shows a grid of content areas taken from the navigation arguments, rendered by a banner
 * controller sized with the large-poster span config. Clicks come back as ActionEvent values on
 * the view model's events stream, which the fragment both observes and passes, weakly referenced,
 * to the controller. An AreaPreviewClick for a live type opens the live screen on the host
 * activity; any other type navigates to ContentAreaFragment. onViewCreated must set the event
 * source before the recycler view is set up.
 */
package com.ixdezo.android_avocado.feature.contentarea.category

import player.action.PlayerAction
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaBannerItemController
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.helpers.extention.getThemeDimensionPixelSize
import com.ixdezo.android_avocado.widget.SpacingItemDecoration
import com.ixdezo.android_avocado.databinding.FragmentContentAreaListBinding
import extensions.observe
import logging.Logger
import tv.oneplusone.core.navigation.mobile.MainNavigable
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.span.ContentGroupSpanConfig
import app.content.span.ContentGroupSpans
import unnamed.autoCleared
import java.lang.ref.WeakReference

class ContentAreaListFragment : Hilt_ContentAreaListFragment<ContentAreaListViewModel>() {

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_content_area_list

    private val viewModelLazy by viewModels<ContentAreaListViewModel>()

    override val viewModel: ContentAreaListViewModel
        get() = viewModelLazy

    private var layout: FragmentContentAreaListBinding by autoCleared()

    private val navArgsLazy by navArgs<ContentAreaListFragmentArgs>()

    /**
     * Both providers are lazy because they need a context or the event source, which exist only
     * once the view is created.
     */
    private val spanProviderLazy = lazy { createSpanProvider() }
    private val bannerControllerLazy = lazy { createBannerController() }
    private var _weakEventSource: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun onContentInflated(view: View) {
        layout = FragmentContentAreaListBinding.bind(view)
    }

    private fun createSpanProvider(): ContentGroupSpanConfig {
        return ContentGroupSpans.getLargePosterSpanConfig(requireContext())
    }

    private fun createBannerController(): ContentAreaBannerItemController {
        // Captures _weakEventSource as it is at first access, so it must already be assigned by
        // then.
        return ContentAreaBannerItemController(_weakEventSource, spanProviderLazy.value)
    }

    private fun handleEvents(action: ActionEvent) {
        // Only AreaPreviewClick is acted on; every other event is ignored.
        when (action) {
            is PlayerAction.AreaPreviewClick -> {
                navigateToContent(action)
            }
        }
    }

    private fun navigateToContent(action: PlayerAction.AreaPreviewClick) {
        when (action.type) {
            // Live types skip the nav graph; the cast fails if the host activity does not
            // implement MainNavigable.
            ContentAreaMenuItem.Type.LIVE_KIDS, ContentAreaMenuItem.Type.LIVE_CHANNELS -> {
                (activity as MainNavigable).openLive()
            }

            else -> {
                val navOptions = ContentAreaFragment.createArguments(
                    action.uuid,
                    action.label,
                    "",
                    action.pinProtected
                )

                // Navigation errors, such as the action not being available from the current
                // destination, are logged instead of crashing the fragment.
                try {
                    findNavController().navigate(R.id.action_contentAreaListFragment_to_contentAreaFragment, navOptions)
                } catch (e: Throwable) {
                    Logger.error("Navigation cannot be performed due to $e")
                }
            }
        }
    }

    private fun setupToolbar() {
        layout.toolbarContainer.toolbar.setupWithNavController(findNavController())
        layout.toolbarContainer.toolbar.setTitle(R.string.all_categories)
    }

    private fun setupRecyclerView() {
        val recyclerView = layout.myListRecyclerView
        // The controller and the GridLayoutManager use the same total span count, so the sizes
        // from spanSizeLookup stay within the grid's span range.
        bannerControllerLazy.value.setSpanCount(spanProviderLazy.value.totalSpans)
        recyclerView.adapter = bannerControllerLazy.value.adapter
        val layoutManager = GridLayoutManager(recyclerView.context, spanProviderLazy.value.totalSpans)
        layoutManager.spanSizeLookup = bannerControllerLazy.value.spanSizeLookup
        recyclerView.layoutManager = layoutManager
        val spacing = requireContext().getThemeDimensionPixelSize(R.attr.space_32)
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing, 0))

        // The list comes from the navigation arguments, not from the view model.
        bannerControllerLazy.value.setData(navArgsLazy.listContentAreas.toList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupRecyclerView, because the lazy banner controller created there
        // reads _weakEventSource once; if it were still null, the controller would get no event
        // source.
        _weakEventSource = WeakReference(viewModel.events as MutableLiveData<ActionEvent>)
        observe(viewModel.events, ::handleEvents)
        setupToolbar()
        setupRecyclerView()
    }

}
