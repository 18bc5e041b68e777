/*
 * Shows a phone-layout list of sport events in a fragment, adding view handling to what
 * EventsMobileFragmentHiltBase provides. The view binding is created in onContentViewInflated and
 * cleared in onDestroyView, so every view access goes through null-safe calls and does nothing
 * while no view exists. Loading starts the skeleton, and hideProgressBar stops both it and any
 * pull-to-refresh spinner. Ad banners are placed on or removed from listLayout through the
 * injected AdBannerPresenter, with show and click events posted to eventsLiveData.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import ad.banner.MobileAdBannerUiModel
import app.ads.banner2.AdBannerPresenter
import app.ads.events.AdBannerEvent
import app.content.span.ContentGroupSpanConfig
import app.content.span.ContentGroupSpans
import databinding.EventsMobileBinding
import app.ui.ext.gone
import app.ui.ext.show
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

class EventsMobileFragment : EventsMobileFragmentHiltBase() {

    companion object {

        fun newInstanceWithCategory(sportTypeId: String, categoryId: String): EventsMobileFragment {
            return createFragment(sportTypeId, categoryId)
        }

        fun newInstance(sportTypeId: String): EventsMobileFragment {
            return createFragment(sportTypeId, null)
        }

        /**
         * Both factories end here; the category key is written only for a non-null id, so
         * newInstance yields arguments holding just the sport type id.
         */
        private fun createFragment(sportTypeId: String, categoryId: String?): EventsMobileFragment {
            return EventsMobileFragment().apply {
                arguments = Bundle().apply {
                    putString("sport_type_id_key", sportTypeId)
                    categoryId?.let {
                        putString("category_id_key", it)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var presenter: PeltaVioUiDelegate

    @Inject
    lateinit var adBannerAppearanceManager: AdBannerPresenter

    private var binding: EventsMobileBinding? = null
    override val layoutResId = R.layout.events_mobile

    override val spanSizeProvider: ContentGroupSpanConfig = ContentGroupSpans.getPhoneSpanConfig()

    override fun refreshEvents() {
        // The adapter is attached on the first refresh only, and later refreshes just schedule a
        // scroll on the same list.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter = controller.adapter
        }
        scheduleScroll(controller, binding?.recyclerView)
    }

    override fun showEmptyView() {
        // Progress is hidden first so the spinner and skeleton stop before the empty content
        // layout replaces the refresh layout.
        hideProgressBar()
        binding?.refreshLayout?.gone()
        binding?.includedBinding?.contentLayout?.show()
    }

    override fun showLoading() {
        super.showLoading()
        eventsSkeleton2?.start()
    }

    override fun onContentViewInflated(view: View) {
        binding = EventsMobileBinding.bind(view).also {
            setupRecyclerView(controller, it.recyclerView)
            applySpacing(it.recyclerView)
            it.refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            it.shimmerView.let { shimmerView ->
                setupShimmer(shimmerView)
                // Loading is shown as soon as the view is inflated, before any content has been
                // bound.
                showLoading()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes later callbacks no-ops instead of touching a destroyed
        // view.
        binding = null
    }

    override fun hideProgressBar() {
        super.hideProgressBar()

        val refreshLayout = binding?.refreshLayout
        // The spinner is reset only while a pull-to-refresh is actually running.
        if (refreshLayout != null && refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        eventsSkeleton2?.apply {
            stop()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This checks the fragment's visibility, not the menuVisible argument, to decide whether
        // to remove the banner.
        if (!isVisible) {
            binding?.listLayout?.let { adBannerAppearanceManager.removeBanner(it) }
        }
    }

    override fun showAdBanner(adBannerModel: MobileAdBannerUiModel) {
        lifecycleScope.launch {
            // noRedirect and empty both mean no banner, so either one removes the current banner
            // from listLayout.
            if (adBannerModel != MobileAdBannerUiModel.noRedirect && adBannerModel != MobileAdBannerUiModel.empty) {
                binding?.listLayout?.let {
                    adBannerAppearanceManager.showBanner(it, adBannerModel) {
                        eventsLiveData.postValue(
                            AdBannerEvent.AdBannerClickEvent(adBannerModel)
                        )
                    }
                    // The show event is posted once per call, while the click event is posted each
                    // time the banner callback runs.
                    eventsLiveData.postValue(AdBannerEvent.AdBannerShowEvent(adBannerModel))
                }
            } else {
                binding?.listLayout?.let { adBannerAppearanceManager.removeBanner(it) }
            }
        }
    }

    override fun bindContentList(events: PagedList<IBaseItem>) {
        // With an empty list the visible layouts stay as they are, but setContent still runs.
        if (events.isNotEmpty()) {
            binding?.refreshLayout?.show()
            hideProgressBar()
            binding?.includedBinding?.contentLayout?.gone()
        }
        setContent(events)
    }
}
