/*
 * Tablet presentation strategy for the sport area screen: it holds a view binding and a
 * SportTypeTabletController for the sport-type list, and replaces the events fragment in
 * container_events when a category or sport type is chosen. bindEvent has to run first, because it
 * creates the binding, stores the shared event LiveData and builds the controller. Until then, or
 * after onRefresh clears the binding, most methods silently do nothing, but shimmerLayout throws.
 * Default selections and banner requests are posted as events on the shared LiveData rather than
 * applied directly. Ad banners go into the app bar layout and catfish banners into their own
 * container.
 */
package app.calnoto

import ad.banner.MobileAdBannerUiModel
import analytics.Source
import app.ads.banner2.AdBannerPresenter
import app.ads.events.AdBannerEvent
import app.banner.handlers.CatfishBannerService
import app.home.contentarea.ContentAreaUiModel
import session.UserSessionState
import app.sport.mapper.SportAreaMapper
import appbar.ToolbarBinder
import app.ui.layout.ViewMarginBinder
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.color.MaterialColors
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentPeltaVioTabletBinding
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioEventsTabletFragment
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.AbstractSportTypeModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.SportTypeTabletController
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import io.supercharge.shimmerlayout.ShimmerLayout
import navigation2.ActionEvent
import peltavio.spacing.PeltaVioSpacingProvider
import tiles.ActionTileModel
import ui.events.SingleLiveEvent
import ui.padding.GeneralPaddingRequestData
import java.lang.ref.WeakReference

class SportAreaTabletPresenter(
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    private val userSessionState: UserSessionState,
    private val catfishBannerApi: CatfishBannerService,
    private val peltaVioSpacingHelper: ViewMarginBinder,
    private val peltaVioSpacingProvider: PeltaVioSpacingProvider,
    private val sportTypesAndCategoriesRecyclerViewUiHandler: SportAreaMapper,
    private val adBannerAppearanceManager: AdBannerPresenter
) : PeltaVioUiStrategy() {

    /**
     * Set in bindEvent and cleared in onRefresh; every view access goes through safe calls except
     * shimmerLayout, where checkNotNull throws IllegalStateException while this is null.
     */
    private var binding: FragmentPeltaVioTabletBinding? = null
    /**
     * Built in bindEvent around a WeakReference to the shared LiveData, so it does not keep that
     * LiveData alive; it also holds the current list that selection updates read back.
     */
    private var typeController: SportTypeTabletController? = null
    /**
     * Stored through an unchecked cast in bindEvent; nothing checks the element type at runtime.
     */
    private var eventLiveData: SingleLiveEvent<ActionEvent>? = null

    override val layoutRes: Int = R.layout.fragment_match_center_tablet

    override val shimmerLayout: ShimmerLayout
        get() = checkNotNull(binding).shimmerLayout

    override suspend fun showAdBanner(banner: MobileAdBannerUiModel) {
        // Placeholder banners clear the container instead of showing an ad
        if (banner == MobileAdBannerUiModel.noRedirect || banner == MobileAdBannerUiModel.empty) {
            binding?.appBarLayout?.let { adBannerAppearanceManager.removeBanner(it) }
        } else {
            // The show event is posted once, right after showBanner returns, while the click event
            // is posted from the callback on every click; neither is posted when appBarLayout is
            // null.
            binding?.appBarLayout?.let { container ->
                adBannerAppearanceManager.showBanner(container, banner) {
                    eventLiveData?.postValue(AdBannerEvent.AdBannerClickEvent(banner))
                }
                eventLiveData?.postValue(AdBannerEvent.AdBannerShowEvent(banner))
            }
        }
    }

    /**
     * The list is rebuilt before the default selection so that selectFirstSportType reads the new
     * data rather than the previous list.
     */
    override fun openContentArea(contentAreaUiModel: ContentAreaUiModel, fragment: PeltaVioFragment) {
        updateContentArea(contentAreaUiModel)
        selectDefaultContent()
    }

    /**
     * The category's parent id becomes the fragment type and its own id the sub-category id.
     */
    override fun openCategory(actionEvent: SportAreaEvent.SportCategoryClick, childFragmentManager: FragmentManager) {
        updateCategory(actionEvent.uiModel)
        openFragment(actionEvent.uiModel.getParentId(), actionEvent.uiModel.id, childFragmentManager)
    }

    /**
     * No sub-category is passed, so replaceFragment falls back to the selected filter's id.
     */
    override fun openSportType(actionEvent: SportAreaEvent.SportTypeClick, childFragmentManager: FragmentManager) {
        updateSportType(actionEvent.uiModel)
        openFragmentForType(actionEvent.uiModel.id, childFragmentManager)
    }

    /**
     * A group stored in the shared provider takes precedence over the first sport type in the
     * list.
     */
    private fun selectDefaultContent() {
        val group = peltaVioSharedDataProvider.selectedGroup
        if (group != null) {
            selectContentGroup(group)
        } else {
            selectFirstSportType()
        }
    }

    override suspend fun loadEvents(
        list: List<*>,
        source: Source,
        resultCallback: (HomeBannerEvent) -> Unit
    ) {
        // Does nothing when the binding or its catfish container is absent; otherwise hands the
        // container root, source, list and a fixed true flag to the catfish service, forwarding
        // each HomeBannerEvent to resultCallback.
        binding?.catfishContainer?.let { include ->
            catfishBannerApi.remove(
                ActionTileModel(
                    include.root,
                    source,
                    list,
                    true
                ) { event: HomeBannerEvent ->
                    resultCallback.invoke(event)
                }
            )
        }
    }

    override fun bindEvent(view: View, eventLiveData: SingleLiveEvent<*>) {
        // The binding must exist before applySpacing, which reads its views.
        binding = FragmentPeltaVioTabletBinding.bind(view)
        @Suppress("UNCHECKED_CAST")
        this.eventLiveData = eventLiveData as SingleLiveEvent<ActionEvent>
        applySpacing()
        @Suppress("UNCHECKED_CAST")
        typeController = SportTypeTabletController(WeakReference(eventLiveData as MutableLiveData<ActionEvent>?))
        // The stored state is applied before the listener is attached, so this first assignment
        // does not run the listener; the also block writes the value back and sets the label once
        // instead.
        binding?.showScoreSwitch?.isChecked = peltaVioSharedDataProvider.isEnabled()
        binding?.showScoreSwitch?.isChecked?.also {
            peltaVioSharedDataProvider.setEnabled(it)
            binding?.showScoreText?.text = getTitleText(view.context, it)
        }
        binding?.showScoreSwitch?.setOnCheckedChangeListener { _, isChecked ->
            peltaVioSharedDataProvider.setEnabled(isChecked)
            binding?.showScoreText?.text = getTitleText(view.context, isChecked)
        }
    }

    override fun setupFragment(fragment: PeltaVioFragment) {
        binding?.toolbar?.let { toolbar ->
            ToolbarBinder.bind(toolbar, NavHostFragment.findNavController(fragment))
            toolbar.setTitle(fragment.args.contentAreaName)
            // Only kids profiles get the themed toolbar colour; if the attribute is missing,
            // MaterialColors falls back to 0.
            if (userSessionState.isKidsProfile()) {
                toolbar.setBackgroundColor(
                    MaterialColors.getColor(fragment.requireContext(), R.attr.toolbarBackgroundColor, 0)
                )
            }
        }
    }

    override fun onRefresh() {
        // Only the binding is dropped; the controller and event LiveData stay until the next
        // bindEvent replaces them.
        binding = null
    }

    override fun setTitle(title: String) {
        binding?.toolbar?.setTitle(title)
    }

    private fun updateContentArea(contentAreaUiModel: ContentAreaUiModel) {
        // The mapping takes the currently selected filter into account.
        val entities = sportTypesAndCategoriesRecyclerViewUiHandler.mapSportArea(
            contentAreaUiModel, peltaVioSharedDataProvider.selectedFilter
        )

        setListData(entities)
    }

    private fun replaceFragment(type: String, subCategoryId: String?, childFragmentManager: FragmentManager) {
        // Example: with a null sub-category id and no selected filter, the fragment gets an empty
        // id string.
        val id = subCategoryId ?: peltaVioSharedDataProvider.selectedFilter?.id.orEmpty()
        // Replace leaves at most one fragment in container_events, tagged with the
        // PeltaVioEventsTabletFragment class name.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.container_events,
                PeltaVioEventsTabletFragment.newInstance(id, type),
                PeltaVioEventsTabletFragment::class.java.name
            )
            .commit()
    }

    private fun openFragment(type: String, subCategoryId: String?, fragmentManager: FragmentManager) {
        replaceFragment(type, subCategoryId, fragmentManager)
    }

    private fun openFragmentForType(type: String, childFragmentManager: FragmentManager) {
        replaceFragment(type, null, childFragmentManager)
    }

    private fun updateCategory(category: SportTypeCategoryUiModel) {
        // The current list is null when no controller exists, and the mapper receives that null.
        val entities = sportTypesAndCategoriesRecyclerViewUiHandler.selectCategory(typeController?.getCurrentData(), category)
        typeController?.setData(entities)
    }

    private fun updateSportType(sportType: SportTypeUiModel) {
        val entities = sportTypesAndCategoriesRecyclerViewUiHandler.selectSportType(
            typeController?.getCurrentData(), peltaVioSharedDataProvider.selectedFilter, sportType
        )
        typeController?.setData(entities)
        // Posted after the list update, so a banner is requested for every sport-type click that
        // reaches here.
        eventLiveData?.postValue(AdBannerEvent.GetAdBannerEvent(sportType.id))
    }

    private fun setListData(list: List<AbstractSportTypeModel>) {
        // The adapter is reassigned on every list load, which attaches it to a freshly bound
        // recycler after bindEvent.
        binding?.sportTypesRecycler?.adapter = typeController?.adapter
        typeController?.setData(list)
    }

    private fun selectContentGroup(group: PeltaVioContentGroupUiModel) {
        // A selected SportTypeUiModel is built from the group and posted as a click event; unlike
        // selectFirstSportType, no banner request is posted here.
        eventLiveData?.postValue(
            SportAreaEvent.SportTypeClick(
                SportTypeUiModel(
                    id = group.id,
                    isSelected = true,
                    title = group.title
                )
            )
        )
    }

    private fun selectFirstSportType() {
        // Takes the first SportTypeUiModel in the current list; nothing is posted when there is
        // none or no controller exists.
        val sportType = typeController?.getCurrentData()?.filterIsInstance<SportTypeUiModel>()?.firstOrNull()
        sportType?.also {
            eventLiveData?.postValue(SportAreaEvent.SportTypeClick(it))
            eventLiveData?.postValue(AdBannerEvent.GetAdBannerEvent(it.id))
        }
    }

    private fun applySpacing() {
        // The recycler and events container may be null if the binding is missing; they are passed
        // as they are, together with the general spacing value.
        peltaVioSpacingHelper.bindMargins(
            GeneralPaddingRequestData(
                binding?.sportTypesRecycler,
                binding?.eventsContainer,
                peltaVioSpacingProvider.getGeneralSpacing()
            )
        )
    }
}
