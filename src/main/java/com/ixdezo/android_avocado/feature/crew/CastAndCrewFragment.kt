/*
 * Shows one crew member's name, role and photo above a grid of their titles, with a shimmer
 * skeleton while data loads. onCreate reads an id or a parcelled item from the arguments and asks
 * the view model to load the crew. onContentInflated binds the layout and builds the grid, and
 * onViewCreated starts the skeleton, the back button and the LiveData observers. The lazily built
 * controller picks a kids or regular variant and sets the column count before the grid reads it.
 * Poster clicks come back on eventSignal and open the asset detail screen.
 */
package com.ixdezo.android_avocado.feature.crew

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.content.span.getLargePosterSpanConfig
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.databinding.FragmentCastAndCrewBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.toPx
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import app.ui.ext.setVisible
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class CastAndCrewFragment : Hilt_CastAndCrewFragment<CastAndCrewViewModel>() {
    companion object {
        private const val KEY_CAST_CREW_ID = "crewId"
        private const val KEY_CAST_CREW_ITEM = "bundleKeyCastAndCrewItem"
    }

    override val viewModel: CastAndCrewViewModel by viewModels()

    /**
     * Created on first access, which happens in setupRecyclerView. createController needs
     * requireContext and the injected fields, so this must not be touched before the fragment is
     * attached and injected.
     */
    private val controller: AbstractCastAndCrewController by lazy { createController() }
    private var layout: FragmentCastAndCrewBinding? = null
    private var skeletonScreen: SkeletonScreen? = null

    override val layoutResId: Int = R.layout.fragment_cast_and_crew
    private var contentId: String? = null
    private var contentItem: AssetAuxInfo.ContentItem? = null
    /**
     * Holds 3 only until createController overwrites it: 6 or 12 columns for kids profiles, 3
     * otherwise.
     */
    private var spanCount = 3

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var ixveTixTypeMapper: IxveTixTypeMapper

    @Inject
    lateinit var freeAccessFeatureProvider: FreeAccessFeatureProvider

    @Inject
    lateinit var contentGroupPosterMapper: ContentGroupPosterMapper

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var vodPreviewMapper: VodPreviewMapper

    override fun onContentInflated(view: View) {
        layout = FragmentCastAndCrewBinding.bind(view)
        setupRecyclerView()
    }

    private fun handleFailure(failure: Failure) {
        showError(failure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            contentId = getString(KEY_CAST_CREW_ID)
            contentItem = getParcelable(KEY_CAST_CREW_ITEM)
        }

        // The id argument wins over the item's uuid. If neither argument is present, an empty id
        // is passed.
        viewModel.loadCrew(contentId ?: contentItem?.uuid ?: "")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initSkeleton()

        layout?.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }
        initLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding and skeleton so the fragment holds no views past their destruction.
        // Every later use goes through safe calls.
        skeletonScreen = null
        layout = null
    }

    private fun initLiveData() {
        viewModel.run {
            observe(failureEvent, ::handleFailure)
            observe(loadingState, ::onProgressStateChanged)
            observe(crewMemberLiveData, ::handleCrew)
            observe(eventSignal, ::onActionEvent)

            // The controller gets eventSignal only through a weak reference. Events arriving there
            // are handled by onActionEvent through the observer above.
            controller.eventLiveDataRef = WeakReference(eventSignal)
        }
    }

    private fun handleCrew(crewMember: CrewMember?) {
        layout?.run {
            // The header and filmography label are shown as soon as a result arrives. For a null
            // member, name and role fall back to empty text.
            castAndCrewHeaderLayout?.setVisible(true)
            filmographyText?.setVisible(true)
            controller.setData(crewMember)

            actorName?.text = crewMember?.name ?: ""
            roleText?.text = crewMember?.role ?: ""
            posterImage?.loadImage(crewMember?.imageUrl)
        }

        showContent()
    }

    private fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    private fun setupRecyclerView() {
        controller.run {
            // Reading controller here triggers createController first, so the fragment's spanCount
            // is already updated when it is copied. The GridLayoutManager below then uses the
            // controller's copy.
            this.spanCount = this@CastAndCrewFragment.spanCount
            val layoutManager = GridLayoutManager(context, spanCount)
            layoutManager.setSpanSizeLookup(spanSizeLookup)

            val recyclerView = layout?.crewDetailsRecyclerView ?: return
            // Kids profiles get comfort_margin on both sides and item_space_16_dp on top, with no
            // bottom padding. If there is no context, the padding is 0.
            if (isKidsProfile()) {
                val horizontalPadding = context?.resources?.getDimension(R.dimen.comfort_margin)
                    ?.toInt() ?: 0
                val verticalPadding = context?.resources?.getDimension(R.dimen.item_space_16_dp)
                    ?.toInt() ?: 0
                recyclerView.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    0
                )
            }

            recyclerView.run {
                setAdapter(controller.adapter)
                addItemDecoration(EpoxyItemSpacingDecorator(8.toPx()))
                setLayoutManager(layoutManager)
            }
        }
    }

    private fun initSkeleton() {
        // Without a skeleton container, skeletonScreen stays null and the show and hide calls do
        // nothing.
        val container = layout?.skeletonContainer ?: return
        skeletonScreen = Skeleton.bind(container)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .load(R.layout.skeleton_item_details)
            .show()
    }

    private fun onActionEvent(action: ActionEvent) {
        // Only PosterClicked is handled; other events are ignored.
        when (action) {
            is PosterActionEvent.PosterClicked -> navigateToAssetDetail(action.id)
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // A null state is ignored and leaves the skeleton as it was.
        if (isLoading == null) return

        if (isLoading) {
            showSkeleton()
        } else {
            hideSkeleton()
        }
    }

    private fun navigateToAssetDetail(assetId: String) {
        // Only the asset id is passed; the other two arguments are null.
        findNavController().navigate(
            R.id.action_openAssetDetailFragment,
            AssetDetailFragment.createArguments(assetId, null, null)
        )
    }

    private fun isKidsProfile(): Boolean = !isAdultProfile()

    private fun createController(): AbstractCastAndCrewController {
        val spanConfig = requireContext().getLargePosterSpanConfig()
        val isAuth = authProvider.isAuthenticated()
        return if (isKidsProfile()) {
            // A smallest width of 720dp gives 12 columns, and 360dp gives 6.
            spanCount = if (resources.configuration.smallestScreenWidthDp >= 600) {
                12
            } else {
                6
            }
            KidsCastAndCrewController(vodPreviewMapper, spanConfig, isAuth)
        } else {
            spanCount = 3
            CastAndCrewController(vodPreviewMapper, spanConfig, isAuth)
        }
    }

    private fun showSkeleton() {
        skeletonScreen?.show()
    }
}
