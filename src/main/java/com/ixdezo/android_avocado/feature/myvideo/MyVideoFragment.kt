/*
 * Shows content groups as tabs over a ViewPager2, with a shimmer skeleton while loading, an error
 * view and a bottom banner. When the content-area LiveData emits, onContentAreaLoaded sets the
 * toolbar title, retypes favorites groups, rebuilds the pager and tab mediator, restores the
 * stored page and hides the shimmer. Page selections go back to the activity-scoped view model
 * through selectPage, and that stored index is reapplied on every rebuild and on resume. All view
 * access goes through myVideoLayout, which is assigned in onContentViewInflated, so that must run
 * before any other view code.
 */
package com.ixdezo.android_avocado.feature.myvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.clickable.ClickableSourceLayout
import app.callback.ActionCallback
import com.google.android.material.tabs.TabLayoutMediator
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindErrorModel
import com.ixdezo.android_avocado.databinding.FragmentMyvideoBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.catfish.CatfishDialogFragment
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeResourceId
import com.ixdezo.android_avocado.helpers.extention.setAllTabMargins
import com.ixdezo.android_avocado.helpers.extention.setEdgeTabMargins
import com.ixdezo.android_avocado.util.addPageChangeCallback
import com.ixdezo.android_avocado.util.autoClearedTabLayout
import com.ixdezo.android_avocado.util.bindPagerAdapter
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.ContentGroupUiModel2
import app.mylibrary.ContentMode
import contenterror.ContentUnavailableEvent
import unnamed.fragmentProperty
import unnamed.lazyFragment
import app.ui.ext.hide
import extensions.observeEvent
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigateTo
import player.action.PosterEvent
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.myvideo.events.SelectTabEvent
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import tiles.ActionTileModel

class MyVideoFragment : Hilt_MyVideoFragment<MyVideoViewModel>(), FragmentResultListener,
    ActionCallback {

    companion object {}

    override val layoutResId = R.layout.fragment_myvideo

    @Inject
    lateinit var catfishBannerApi: CatfishBannerApi

    /**
     * Kept so the previous callback can be unregistered when the pager is rebuilt; without it each
     * content update would add another selectPage listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Created once and reused across content updates, so stale child pages are removed only when a
     * new adapter is built.
     */
    private var pagerAdapter: MyVideoPagerAdapter? = null
    /**
     * Read lazily by the tab-title lambda; a position past its end gets an empty title through
     * getOrNull.
     */
    private var contentGroups: List<ContentAreaItem> = emptyList()

    private var tabMediator by autoClearedTabLayout()
    /**
     * Scoped to the activity, so the content and the selected index outlive this fragment's view.
     */
    override val viewModel by activityViewModels<MyVideoViewModel>()

    private val fragmentContainerId = R.id.fragment_container
    private val bannerContainerId = R.id.catfishDialogContainer
    private val loginActionId = R.id.action_to_fragment_signIn
    private val assetDetailContainerId = R.id.fragment_container_detail

    private val errorContainerId = R.id.error_container

    private var myVideoLayout: FragmentMyvideoBinding by lazyFragment()

    private var shimmerTarget: SkeletonScreen? by fragmentProperty()

    /**
     * The adapter must be set before attach, because TabLayoutMediator.attach fails on a pager
     * without one. contentGroups is assigned before attach so the titles built during attach read
     * the new list. The page is restored only after the tabs exist.
     */
    private fun applyContentGroups(contentAreaUiModel: ContentAreaUiModel) {
        setupContentPager(contentAreaUiModel)

        contentGroups = contentAreaUiModel.areaElements

        // The old mediator is detached so it stops following the previous adapter.
        tabMediator?.detach()
        val mediator = createTabMediator()
        mediator.attach()
        tabMediator = mediator

        restoreSelectedPage()
        applyTabPadding()
    }

    private fun createTabMediator(): TabLayoutMediator {
        return TabLayoutMediator(
            myVideoLayout.contentGroupTabs,
            myVideoLayout.contentGroupPager
        ) { tab, position ->
            tab.text = contentGroups.getOrNull(position)?.title.orEmpty()
        }
    }

    /**
     * The title is set only when empty, so the first label received stays even if later models
     * carry a different one.
     */
    private fun onContentAreaLoaded(contentAreaUiModel: ContentAreaUiModel) {
        with(myVideoLayout.toolbarContainer.toolbar) {
            setTitleCentered(true)
            if (title.isNullOrEmpty()) title = contentAreaUiModel.label
        }
        markFavoritesAsLive(contentAreaUiModel)
        applyContentGroups(contentAreaUiModel)
        dismissLoading()
    }

    override fun onContentViewInflated(view: View) {
        myVideoLayout = FragmentMyvideoBinding.bindView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        myVideoLayout.errorContainer.closeView.hide()

        // The action button of this error view calls navigateToLogin.
        myVideoLayout.errorContainer.bindErrorModel(
            ErrorModel(
                errorLogo = ErrorLogo.ErrorViewLogo.timeoutLogo,
                errorMessage = AlignmentText(resources.getString(R.string.no_internet_connection)),
                errorAction = resources.getString(R.string.retry)
            ),
            { navigateToLogin() }
        )
        myVideoLayout.errorContainer.root.background = ColorDrawable(Color.TRANSPARENT)

        attachPromoFragment(this)

        showBanner(myVideoLayout.catfishContainer.root, catfishBannerApi)
        updateToolbarVisibility()
        setupLoadingIndicator()
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)

        viewModel.getContentAreaLiveData().observe(viewLifecycleOwner, ::onContentAreaLoaded)
        observeEvent(viewModel.failureEvent) { failure -> failure?.let(::onFailure) }
        observeEvent(viewModel.getBannerEvents()) { handleFragmentAction(it as? ActionEvent) }
        viewModel.getNetworkErrorLiveData().observe(viewLifecycleOwner, ::handleCatfishBanners)

        initCatfishRegistrationBanner()
        // true shows the content area and hides the error container, false does the reverse, and
        // null leaves both as they are.
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                myVideoLayout.myVideoContent.setVisibleOrGone(isLoading)
                myVideoLayout.errorContainer.root.setVisibleOrGone(!isLoading)
            }
        }

        observeEvent(viewModel.getStateLiveData(), ::handleExternalActions)
    }

    /**
     * The clickable layout opens CatfishDialogFragment synchronously with showNow under a fixed
     * tag. It is handed to the banner API inside a coroutine tied to the fragment lifecycle.
     */
    fun initCatfishRegistrationBanner() {
        val catfishRegistrationView = myVideoLayout.catfishContainer.root
        val clickableLayout =
            ClickableSourceLayout(catfishRegistrationView, viewModel.contentModel) {
                CatfishDialogFragment().showNow(childFragmentManager, "CATFISH_BANNER")
            }
        lifecycleScope.launch { catfishBannerApi.save(clickableLayout) }
    }

    private fun handleExternalActions(event: ActionEvent?) {
        if (event is SelectTabEvent) {
            // false jumps straight to the page without a scroll animation.
            myVideoLayout.contentGroupPager.setCurrentItem(event.position, false)
        }
    }

    private fun updateToolbarVisibility() {
        myVideoLayout.toolbarContainer.toolbar.show()
    }

    private fun setupLoadingIndicator() {
        // The skeleton covers the pager from view creation until dismissLoading runs after the
        // first content arrives.
        shimmerTarget = Skeleton.bind(myVideoLayout.contentGroupPager)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .load(requireContext().getThemeAttributeResourceId(R.attr.defaultShimmerLayout))
            .show()
    }

    fun dismissLoading() {
        shimmerTarget?.hide()
    }

    private val catfishContainer: ViewBinding get() = myVideoLayout.catfishContainer

    /**
     * Clamps the stored index to the current page count. For example, stored 3 with 2 pages
     * selects page 0, stored 1 with 2 pages selects page 1, and with 0 pages nothing changes. A
     * null stored index returns early.
     */
    private fun restoreSelectedPage() {
        val selectedIndex = viewModel.getSelectedIndexLiveData().value ?: return

        val pageCount = myVideoLayout.contentGroupPager.adapter?.itemCount ?: 0
        if (selectedIndex in 0 until pageCount) {
            myVideoLayout.contentGroupPager.setCurrentItem(selectedIndex, false)
        } else if (pageCount > 0) {
            myVideoLayout.contentGroupPager.setCurrentItem(0, false)
        }
    }

    /**
     * Moves the pager only when the stored index differs from the current item, which avoids a
     * redundant page-selected callback.
     */
    private fun restorePagerPosition() {
        val selectedTabIndex = viewModel.getSelectedIndexLiveData().value ?: return
        if (selectedTabIndex != myVideoLayout.contentGroupPager.currentItem) {
            myVideoLayout.contentGroupPager.setCurrentItem(selectedTabIndex, false)
        }
    }

    /**
     * Removes only the two page fragment types this pager hosts. Each removal is its own
     * asynchronous commit.
     */
    private fun removeCustomChildFragments() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments
                .filter {
                    it is MyVideoContentFragment ||
                        it is MyVideoDownloadsContentFragment
                }
                .forEach {
                    childFragmentManager.beginTransaction().remove(it).commit()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is reset before the stored page is reapplied to the pager.
        viewModel.onResumeReset()
        restorePagerPosition()
    }

    // Favorites groups are shown with the live channel content type
    private fun markFavoritesAsLive(contentAreaUiModel: ContentAreaUiModel) {
        // Mutates the UI models in place, before setupContentPager passes the same list to the
        // adapter.
        val groups = contentAreaUiModel.areaElements.filterIsInstance<ContentGroupUiModel2>()
        groups.forEach {
            if (it.type == ContentGroup.Type.FAVORITES) {
                it.contentType = Asset.AssetType.LIVE_CHANNEL
            }
        }
    }

    private fun setupContentPager(contentAreaUiModel: ContentAreaUiModel) {
        with(myVideoLayout) {
            // Clearing the adapter detaches the old pages. Turning off save state stops ViewPager2
            // from restoring its own position, which leaves page restoration to the view-model
            // index.
            contentGroupPager.adapter = null
            contentGroupPager.isSaveEnabled = false

            if (pagerAdapter == null) {
                // Drop pages left over from a previous adapter before creating a new one
                removeCustomChildFragments()
                pagerAdapter = MyVideoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            }

            pagerAdapter?.run {
                contentGroupPager.bindPagerAdapter(this, viewLifecycleOwner.lifecycle)
                setData(contentAreaUiModel.areaElements)
            }

            // Drops the listener from the previous rebuild so that only one is active.
            pageChangeCallback?.let(contentGroupPager::unregisterOnPageChangeCallback)
            val callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Fires for programmatic moves too, such as restoreSelectedPage or
                        // SelectTabEvent, so the view model always holds the visible page.
                        viewModel.selectPage(position)
                    }
                }
            pageChangeCallback = callback
            contentGroupPager.addPageChangeCallback(
                callback,
                viewLifecycleOwner.lifecycle
            )
        }
    }

    private fun handleFragmentAction(event: ActionEvent?) {
        // Only poster clicks on non-live content switch the mode. A ContentUnavailableEvent opens
        // the error dialog, and any other event is ignored.
        if (event is PosterEvent.PosterClicked && event.type != IxveTix.ContentType.LIVE_CHANNEL) {
            viewModel.setState(ContentMode.ContentModeSecond)
        }
        if (event is ContentUnavailableEvent) {
            showContentUnavailableError(payload = event.payload)
        }
    }

    private fun showContentUnavailableError(payload: ContentUnavailableErrorPayload) {
        // The payload travels to the dialog as its safe-args bundle.
        navigateTo(
            R.id.action_to_dialog_fragment_content_unavailable_error,
            ContentUnavailableErrorFragmentArgs.Builder(payload).build().toBundle()
        )
    }

    private val rootContainerView: ViewGroup get() = myVideoLayout.catfishContainer.root

    /**
     * Network-connection failures show the request error here, and every other failure falls
     * through to the base handling.
     */
    override fun onFailure(failure: Failure) {
        if (failure is General.NetworkConnection) {
            showRequestError(failure)
        } else {
            super.onFailure(failure)
        }
    }

    /**
     * Wraps the emitted list in a highlighted tile model whose events go to handleBannerEvent,
     * then passes it to the banner API's remove inside a lifecycle coroutine.
     */
    private fun handleCatfishBanners(tileModels: List<*>) {
        val tilesModel = ActionTileModel(
            myVideoLayout.catfishContainer.root,
            viewModel.contentModel,
            tileModels,
            highlighted = true
        ) { event -> viewModel.handleBannerEvent(event) }

        lifecycleScope.launch {
            catfishBannerApi.remove(tilesModel)
        }
    }

    /**
     * Resets the pager to the first tab without animation.
     */
    override fun onAction() {
        myVideoLayout.contentGroupPager.setCurrentItem(0, false)
    }

    /**
     * Only the series click key is handled. A result with no asset_uuid is ignored, otherwise the
     * asset detail is opened with that id.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "series_click_event_key") {
            result.getString("asset_uuid")?.let {
                navigateTo(
                    assetDetailContainerId,
                    AssetDetailFragment.createArguments(it)
                )
            }
        }
    }

    private fun navigateToLogin() {
        // The arguments carry the sign-in title, a source identifier string and a legacy
        // navigation flag of 0.
        val bundle = Bundle().apply {
            putString(
                "bundleKeyLoginTitle",
                getString(R.string.sign_in_to_authorized_zone)
            )
            putString("bundleKeyNavigation", "button_enter_from_main_video")
            putInt("bundleKeyNavigationLegacy", 0)
        }

        findNavController().navigate(loginActionId, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached with the fragment lifecycle rather than the view lifecycle, so it spans view
        // recreation.
        viewModel.attachLifecycle(lifecycle)
    }

    /**
     * Runs after each mediator attach, because attach recreates the tabs and new tabs have none of
     * these margins. Dimensions are truncated to whole pixels, for example 12.7 becomes 12.
     */
    private fun applyTabPadding() {
        val edgePadding = resources.getDimension(R.dimen.myVideoTabsEdgePadding).toInt()
        val betweenTabsPadding = resources.getDimension(R.dimen.myVideoTabsBetweenTabsPadding).toInt()

        with(myVideoLayout.contentGroupTabs) {
            setAllTabMargins(
                startMargin = betweenTabsPadding,
                topMargin = 0,
                endMargin = betweenTabsPadding,
                bottomMargin = 0
            )

            setEdgeTabMargins(
                startMargin = edgePadding,
                endMargin = edgePadding
            )
        }
    }
}
