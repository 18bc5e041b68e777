/*
 * Drives the tablet layout of the sport centre screen: a list of sport types, each followed by its
 * categories, a show-score switch, a toolbar, catfish banners and an events pane. setupView must
 * run first, because it creates the binding, the list controller and the margins that the other
 * methods use through nullable references. applyContentArea builds the list, and the update
 * methods rebuild it from the controller's current data to move selection. The current filter, the
 * selected content group and the show-score flag live in PeltaVioSharedDataProvider, which is
 * shared with the fragment. The events pane is swapped by fragment transactions into
 * container_events.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.color.MaterialColors
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.databinding.FragmentPeltaVioTabletBinding
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.catfish.data.InitPromoCatfishBannerRequestData
import com.ixdezo.android_avocado.feature.catfish.data.PromoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioUiDelegate
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.AbstractSportTypeModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.SportTypeTabletController
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import io.supercharge.shimmerlayout.ShimmerLayout
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class PeltaVioFragmentTabletUiDelegate(
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    private val profileStyleProvider: ProfileStyleProvider,
    private val catfishBannerApi: CatfishBannerApi,
    private val orientationProvider: OrientationProvider,
) : AbstractPeltaVioUiDelegate() {

    /**
     * Stays null until setupView and becomes null again after clearBinding; methods that reach it
     * through safe calls do nothing while it is null.
     */
    private var binding: FragmentPeltaVioTabletBinding? = null
    /**
     * Created in setupView; it holds the list data that the update and emit methods read back
     * through currentData.
     */
    private var sportTypeController: SportTypeTabletController? = null
    override val layoutId = R.layout.fragment_match_center_tablet

    override fun getShimmerLayout(): ShimmerLayout? = binding?.shimmerLayout

    fun setupView(eventLiveDataRef: ActionLiveData?, view: View) {
        binding = FragmentPeltaVioTabletBinding.bind(view)
        // Must come after the binding is assigned, because applyMargins casts the layout params
        // with a non-null cast.
        applyMargins(view)
        sportTypeController = SportTypeTabletController(WeakReference(eventLiveDataRef))

        // The stored flag is applied to the switch and written back before the listener is
        // attached, so this first assignment does not call onAllCheckedChanged.
        binding?.showScoreSwitch?.isChecked = peltaVioSharedDataProvider.isShowScoreEnabled
        binding?.showScoreSwitch?.let { switch ->
            val isChecked = switch.isChecked
            peltaVioSharedDataProvider.updateShowScore(isChecked)
            // Sets the label text to match the initial switch state.
            binding?.showScoreText?.text = getToggleScoreText(view.context, isChecked)
        }
        binding?.showScoreSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onAllCheckedChanged(view, buttonView, isChecked)
        }
    }

    override suspend fun handleCatfishBanners(promoBanners: List<PromoBanner>, source: Source, onEvent: (HomeBannerEvent) -> Unit) {
        // If the view has already been cleared there is no container, and no banner is set up.
        val catfishView = binding?.catfishContainer ?: return
        catfishBannerApi.initPromoBanner(
            InitPromoCatfishBannerRequestData(
                catfishView = catfishView,
                onAction = { action -> onEvent(action) },
                isLazyLoad = true,
                banners = promoBanners,
                source = source
            )
        )
    }

    override suspend fun removeCatfishBanners() {
        val catfishView = binding?.catfishContainer ?: return
        catfishBannerApi.removeBanner(catfishView)
    }

    fun updateSportTypeSelection(uiModel: SportTypeUiModel) {
        val updatedList = mutableListOf<AbstractSportTypeModel>()
        sportTypeController?.currentData?.forEach { item ->
            when (item) {
                is SportTypeUiModel -> {
                    // Only the sport type whose id matches the clicked one is marked selected;
                    // every other one is deselected.
                    updatedList.add(item.copy(isSelected = item.id == uiModel.id))
                }

                is SportTypeCategoryUiModel -> {
                    // The clicked type's categories get dividers, and their selection follows the
                    // current filter; for example, with filter id "7" the category with id "7" is
                    // selected. With no filter, the category built with an empty id is selected.
                    if (item.parentId == uiModel.id) {
                        val filter = peltaVioSharedDataProvider.getFilter()
                        if (filter != null) {
                            updatedList.add(item.copy(isSelected = item.id == filter.id, shouldShowDivider = true))
                        } else {
                            updatedList.add(item.copy(isSelected = item.id == "", shouldShowDivider = true))
                        }
                    } else {
                        // Categories of every other sport type are deselected and lose their
                        // dividers.
                        updatedList.add(item.copy(isSelected = false, shouldShowDivider = false))
                    }
                }

                else -> updatedList.add(item)
            }
        }
        // The whole list is rebuilt from copies and submitted again rather than edited in place.
        sportTypeController?.setData(updatedList)
    }

    fun updateCategorySelection(uiModel: SportTypeCategoryUiModel) {
        val updatedList = mutableListOf<AbstractSportTypeModel>()
        sportTypeController?.currentData?.forEach { item ->
            if (item is SportTypeCategoryUiModel && item.parentId == uiModel.parentId) {
                if (uiModel.id == item.id) {
                    updatedList.add(item.copy(isSelected = true))
                } else {
                    updatedList.add(item.copy(isSelected = false))
                }
            } else {
                updatedList.add(item)
            }
        }
        sportTypeController?.setData(updatedList)
    }

    fun setupToolbar(fragment: PeltaVioFragment) {
        binding?.let { binding ->
            binding.toolbarView.setupWithNavController(navController = NavHostFragment.findNavController(fragment))
            binding.toolbarView.title = fragment.toolbarModel.title
            // Only the kids profile recolours the toolbar, using the theme's
            // toolbarBackgroundColor attribute, or 0 when the theme does not define it; other
            // profiles keep the layout's background.
            if (profileStyleProvider.getStyleProfile() == StyleProfile.KidsProfile) {
                binding.toolbarView.setBackgroundColor(
                    MaterialColors.getColor(
                        fragment.requireContext(),
                        R.attr.toolbarBackgroundColor,
                        0
                    )
                )
            }
        }
    }

    override fun clearBinding() {
        binding = null
    }

    private fun applyMargins(view: View) {
        val rvLayoutParams = binding?.sportTypesRecycler?.layoutParams as ViewGroup.MarginLayoutParams
        val containerLayoutParams = binding?.eventsContainer?.layoutParams as ViewGroup.MarginLayoutParams
        // Portrait and landscape use different dimension resources, and the same margin is applied
        // as the recycler's start margin and the events container's end margin.
        val containerMargin = if (orientationProvider.isPortrait()) {
            view.context.resources.getDimension(R.dimen.margin_large_extra)
        } else {
            view.context.resources.getDimension(R.dimen.margin_less_huge2)
        }

        val rvVerticalPadding = if (orientationProvider.isPortrait()) {
            view.context.resources.getDimension(R.dimen.margin_small)
        } else {
            view.context.resources.getDimension(R.dimen.margin_normal)
        }

        // Only vertical padding is set; the horizontal padding is reset to zero.
        binding?.sportTypesRecycler?.setPadding(0, rvVerticalPadding.toInt(), 0, rvVerticalPadding.toInt())

        rvLayoutParams.marginStart = containerMargin.toInt()
        containerLayoutParams.marginEnd = containerMargin.toInt()
    }

    /**
     * Makes one category row per filter of the content group, all with parentId set to the group
     * id. A filter with an empty id is given the content_group_title_button string as its title,
     * and every other filter keeps its own title. Selection is decided per filter by
     * isFilterSelected against the provider's current filter.
     */
    private fun buildCategories(cg: PeltaVioContentGroupUiModel, context: Context): List<SportTypeCategoryUiModel> {
        val categoryList = ArrayList<SportTypeCategoryUiModel>()
        val selectedFilter = peltaVioSharedDataProvider.getFilter()
        for (cf in cg.filters) {
            if (cf.id == "") {
                categoryList.add(
                    SportTypeCategoryUiModel(
                        id = "",
                        title = context.getString(R.string.content_group_title_button),
                        isSelected = isFilterSelected(cf, selectedFilter),
                        parentId = cg.id,
                        shouldShowDivider = false,
                        isLast = false
                    )
                )
            } else {
                categoryList.add(
                    SportTypeCategoryUiModel(
                        id = cf.id,
                        title = cf.title,
                        isSelected = isFilterSelected(cf, selectedFilter),
                        parentId = cg.id,
                        shouldShowDivider = false,
                        isLast = false
                    )
                )
            }
        }

        addAllCategoryItem(categoryList)

        return categoryList
    }

    /**
     * Traced: with no filter selected, only the empty-id filter is chosen. When the selected
     * filter has the same typeId, the ids must match. When the typeId differs, the empty-id filter
     * of this group is chosen.
     */
    private fun isFilterSelected(filter: PeltaVioFilter, selectedCategory: PeltaVioFilter?): Boolean = if (selectedCategory == null) {
        filter.id == ""
    } else if (selectedCategory.typeId == filter.typeId)
        selectedCategory.id == filter.id
    else if (selectedCategory.typeId != filter.typeId)
        filter.id == ""
    else
        false

    /* Replaces the last category with a copy flagged as the last one */
    private fun addAllCategoryItem(listWithAllItem: ArrayList<SportTypeCategoryUiModel>) {
        // Expects a non-empty list; for a group with no filters, last() throws
        // NoSuchElementException.
        val allItem = listWithAllItem.last().copy(isLast = true)
        listWithAllItem.removeAt(listWithAllItem.size - 1)
        listWithAllItem.add(allItem)
    }

    fun setTitle(title: String) {
        binding?.toolbarView?.title = title
    }

    fun applyContentArea(sportArea: ContentAreaUiModel, context: Context) {
        val items = mutableListOf<AbstractSportTypeModel>()
        // Other kinds of area elements are skipped. Each content group adds one unselected
        // sport-type row followed directly by its categories, which is the order the update
        // methods depend on when they match by parentId.
        sportArea.areaElements.filterIsInstance<PeltaVioContentGroupUiModel>().forEach { cg ->
            items.add(
                SportTypeUiModel(
                    id = cg.id,
                    isSelected = false,
                    title = cg.title
                )
            )
            items.addAll(buildCategories(cg, context))
        }
        submitItems(items)
    }

    private fun submitItems(contentItems: List<AbstractSportTypeModel>) {
        // The controller's adapter is attached again on every submit, then the new data is set.
        binding?.sportTypesRecycler?.let { rv ->
            rv.adapter = sportTypeController?.adapter
        }
        sportTypeController?.setData(contentItems)
    }

    private fun onAllCheckedChanged(view: View, button: CompoundButton, isChecked: Boolean) {
        peltaVioSharedDataProvider.updateShowScore(isChecked)
        binding?.showScoreText?.text = getToggleScoreText(view.context, isChecked)
    }

    fun emitSportTypeClick(eventLiveDataRef: ActionLiveData) {
        val initialSportType = sportTypeController?.currentData
            ?.filterIsInstance<SportTypeUiModel>()
            ?.firstOrNull()

        // A content group stored in the provider wins and is posted as a selected sport type.
        // Otherwise the first sport type in the list is posted. When both are missing, no event is
        // posted.
        peltaVioSharedDataProvider.getSelectedContentGroup()?.let {
            val sportType = SportTypeUiModel(it.id, true, it.title)
            eventLiveDataRef.value = SportAreaEvent.SportTypeClick(sportType)
        } ?: initialSportType?.let {
            eventLiveDataRef.value = SportAreaEvent.SportTypeClick(it)
        }
    }

    fun showEventsForFilter(typeId: String, childFragmentManager: FragmentManager) {
        // The events fragment is built from the current filter's id, or an empty string when there
        // is none; replace swaps out whatever fragment was in container_events. commit schedules
        // the transaction rather than running it at once.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.container_events,
                PeltaVioEventsTabletFragment.newInstance(
                    peltaVioSharedDataProvider.getFilter()?.id ?: "",
                    typeId
                ),
                PeltaVioEventsTabletFragment::class.java.name
            )
            .commit()
    }

    fun showEventsFragment(typeId: String, categoryId: String, childFragmentManager: FragmentManager) {
        // Like showEventsForFilter, but the caller supplies the category id instead of it being
        // read from the current filter.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.container_events,
                PeltaVioEventsTabletFragment.newInstance(categoryId, typeId),
                PeltaVioEventsTabletFragment::class.java.name
            )
            .commit()
    }
}
