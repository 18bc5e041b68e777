/*
 * Fragment that shows a paged list of sport-event assets with pull-to-refresh and a shimmer
 * skeleton while loading. onContentViewInflated binds the views, sets up the recycler and shimmer,
 * and wires pull-to-refresh to the view model's refresh. The loading, empty and content states
 * then switch views through that binding. onDestroyView drops the binding, so later state calls
 * touch no views. refreshEvents attaches the controller's adapter and divider only once, but it
 * runs runWhenRecyclerAttached on every call.
 */
package app.calnoto

import ad.banner.MobileAdBannerUiModel
import android.os.Bundle
import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import app.content.span.ContentGroupSpanConfig
import app.content.span.getTabletSpanConfig
import app.ui.binding.ShimmerRefreshBinding
import app.ui.ext.gone
import app.ui.ext.show
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.R
import uicompat.ContextResources

class SportEventsFragment : InjectablePeltaVioEventsFragment() {

    override val layoutResId: Int
        get() = R.layout.shimmer_refresh_layout

    override val spanSizeProvider: ContentGroupSpanConfig = getTabletSpanConfig()

    override fun refreshEvents() {
        // The adapter is assigned only while the recycler has none, so repeated refreshes keep the
        // existing adapter and its scroll state.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.run {
                adapter = controller.adapter
                // the divider is added only once per recycler view
                if (itemDecorationCount == 0) {
                    val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    // If the divider drawable cannot be resolved, the decoration keeps its default
                    // drawable.
                    ContextResources.getDrawable(requireContext(), R.drawable.sport_event_divider)
                        ?.let { divider.setDrawable(it) }
                    addItemDecoration(divider)
                }
            }
        }
        runWhenRecyclerAttached(controller, binding?.recyclerView)
    }

    /**
     * Set in onContentViewInflated and cleared in onDestroyView; every use is null-safe, so calls
     * outside that window do nothing.
     */
    private var binding: ShimmerRefreshBinding? = null

    /**
     * The empty state hides the whole refresh layout and shows the header's content layout in its
     * place.
     */
    override fun showEmptyView() {
        hideProgressBar()
        binding?.refreshLayout?.gone()
        binding?.header?.contentLayout?.show()
    }

    override fun showLoading() {
        getEventsSkeleton2()?.show()
        super.showLoading()
    }

    override fun showAdBanner(adBannerModel: MobileAdBannerUiModel) {
    }

    override fun onContentViewInflated(rootView: View) {
        binding = ShimmerRefreshBinding.bind(rootView)
        initRecyclerView(controller, binding?.recyclerView)
        addItemSpacing(binding?.recyclerView)

        binding?.refreshLayout?.setOnRefreshListener { reloadEvents() }
        binding?.shimmerLayout?.let { setupShimmer(it) }
    }

    private fun reloadEvents() {
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        // Stops the pull-to-refresh spinner only if one is running, then hides the skeleton.
        binding?.refreshLayout?.run { if (isRefreshing) isRefreshing = false }
        getEventsSkeleton2()?.hide()
    }

    override fun bindContentList(events: PagedList<Asset>) {
        binding?.refreshLayout?.show()
        // With an empty list the header's content layout is left as it is, and progress is not
        // hidden here.
        if (events.isNotEmpty()) binding?.header?.contentLayout?.gone()
        setContent(events)
        if (events.isNotEmpty()) hideProgressBar()
    }

    companion object {
        /**
         * Both ids go into the arguments bundle under fixed string keys.
         */
        fun newInstance(categoryId: String, sportTypeId: String) = SportEventsFragment().apply {
            arguments = Bundle().apply {
                putString("category_id_key", categoryId)
                putString("sport_type_id_key", sportTypeId)
            }
        }
    }
}
