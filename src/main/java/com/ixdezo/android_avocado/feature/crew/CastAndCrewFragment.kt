package com.ixdezo.android_avocado.feature.crew

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.ixdezo.android.wildfire.network.model.assets.Crew
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentCastAndCrewBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.util.ScreenUtils
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen
import event.CrewEvent
import extensions.dp
import extensions.observe
import app.ui.ext.setVisible
import labels.CrewTypeLabels
import mappers.ContentTypeMapper
import mappers.PosterTypeMapper
import payment.PaymentLabelUiMapper
import com.ixdezo.android.core.resources.ResourcesProvider
import source.OpenSource
import style.ItemStyleFactory
import tracking.AssetOpenTracker
import unnamed.autoCleared
import unnamed.autoClearedNullable
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import java.lang.ref.WeakReference
import javax.inject.Inject

class CastAndCrewFragment : BaseFragment<CastAndCrewViewModel>() {
    companion object {
        private const val KEY_CAST_CREW_ID = "key_cast_and_crew_id"
        private const val KEY_CAST_CREW_ITEM = "bundleKeyCastAndCrewItem"
    }

    override val viewModel: CastAndCrewViewModel by viewModels()

    /**
     * Lazy so that requireContext(), the injected mappers and isKidsProfile() are read only on
     * first access. That first access also sets spanCount as a side effect.
     */
    private val controller: AbstractCastAndCrewController by lazy { createController() }
    private var layout: FragmentCastAndCrewBinding by autoCleared()
    private var skeletonScreen: SkeletonScreen? by autoClearedNullable()

    override val layoutResId: Int = R.layout.fragment_cast_and_crew
    private var contentId: String? = null
    private var contentItem: AssetAuxInfo.ContentItem? = null
    private var spanCount = 3

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var contentTypeMapper: ContentTypeMapper

    @Inject
    lateinit var posterTypeMapper: PosterTypeMapper

    @Inject
    lateinit var vodPreviewMapper: VodPreviewMapper

    @Inject
    lateinit var paymentLabelUiMapper: PaymentLabelUiMapper

    override fun bindView(view: View) {
        layout = FragmentCastAndCrewBinding.bind(view)
    }

    override fun handleFailure(failure: Failure) {
        showFailure(failure)
    }

    override fun setupViews(rootView: View) {
        setupRecyclerView()
        super.setupViews(rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            contentId = getString(KEY_CAST_CREW_ID)
            contentItem = getParcelable(KEY_CAST_CREW_ITEM)
        }

        // This runs in onCreate, so the crew is requested once per fragment instance, not on each
        // view recreation. The explicit id argument wins over the parcelled item's id. An empty
        // string is passed when neither is present.
        viewModel.loadCrew(contentId ?: contentItem?.id ?: "")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The skeleton binds to layout.skeletonContainer, so the binding must already be assigned.
        initSkeleton()

        layout.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initLiveData(isSameLifeCycle: Boolean) {
        super.initLiveData(isSameLifeCycle)
        viewModel.run {
            observe(getFailureLiveData(), ::handleFailure)
            observe(getLoadingLiveData(), ::onProgressStateChanged)
            observe(getCrewMemberLiveData(), ::handleCrew)
            observe(getEventSignal(), ::onActionEvent)

            // The controller holds only a weak reference, so it does not keep the view model's
            // event signal reachable.
            controller.eventLiveDataRef = WeakReference(getEventSignal())
        }
    }

    private fun handleCrew(crewMember: CrewMember?) {
        layout.run {
            crewInfoContainer?.setVisible(true)
            headerLayout?.root?.setVisible(true)
            filmographyLabel?.setVisible(true)
            controller.setData(crewMember)

            crewName?.text = crewMember?.name ?: ""
            // The role label comes from the navigation argument, not the loaded member. It falls
            // back to Unknown when no item was passed.
            crewType?.text = CrewTypeLabels.getLabel(requireContext(), contentItem?.crewType ?: Crew.CrewType.Unknown)
            crewPhoto?.loadImage(crewMember?.imageUrl)
        }

        onContentLoaded()
    }

    private fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    private fun setupRecyclerView() {
        controller.run {
            // Accessing controller here runs createController() first, so the fragment's spanCount
            // is already 3, 6 or 12 when it is copied. The layout manager below uses the
            // controller's copy, so both agree.
            this.spanCount = this@CastAndCrewFragment.spanCount
            val layoutManager = GridLayoutManager(context, spanCount)
            layoutManager.setSpanSizeLookup(spanSizeLookup)

            if (isKidsProfile()) {
                // Dimensions are truncated to whole pixels. They become 0 when no context is
                // attached. The bottom padding is always 0.
                val horizontalPadding = context?.resources?.getDimension(R.dimen.comfort_margin)
                    ?.toInt() ?: 0
                val verticalPadding = context?.resources?.getDimension(R.dimen.item_space_16_dp)
                    ?.toInt() ?: 0
                layout.crewRecyclerView.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    0
                )
            }

            layout.crewRecyclerView.run {
                setAdapter(controller.adapter)
                addItemDecoration(EpoxyItemSpacingDecorator(8.dp))
                setLayoutManager(layoutManager)
            }
        }
    }

    private fun initSkeleton() {
        skeletonScreen = Skeleton.bind(layout.skeletonContainer)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .load(R.layout.skeleton_item_details)
            .show()
    }

    private fun onActionEvent(action: ActionEvent) {
        when (action) {
            is CrewEvent.OpenAsset -> navigateToAssetDetail(action.assetId)
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // A null loading state leaves the skeleton as it is.
        if (isLoading == null) return

        if (isLoading) {
            showSkeleton()
        } else {
            hideSkeleton()
        }
    }

    private fun navigateToAssetDetail(assetId: String) {
        // The same id fallback as loadCrew, so the opened asset is attributed to the crew screen
        // it came from.
        AssetOpenTracker.onAssetOpened(assetId, OpenSource.CastAndCrew(contentId ?: contentItem?.id ?: ""))
        findNavController().navigate(
            R.id.action_castAndCrewFragment_to_assetDetailFragment,
            AssetDetailFragment.createArguments(assetId, null, null)
        )
    }

    private fun createController(): AbstractCastAndCrewController {
        val itemStyle = ItemStyleFactory.create(requireContext(), isKidsProfile())
        return if (isKidsProfile()) {
            // Kids profiles use a finer grid: 12 spans on large screens, 6 otherwise. The non-kids
            // branch uses 3. This must be set before the controller is returned, because
            // setupRecyclerView copies it right after creation.
            spanCount = if (ScreenUtils.isLargeScreen(this)) {
                12
            } else {
                6
            }
            KidsCastAndCrewController(
                resourcesProvider,
                contentTypeMapper,
                posterTypeMapper,
                paymentLabelUiMapper,
                vodPreviewMapper,
                itemStyle,
                actionsProvider
            )
        } else {
            spanCount = 3
            CastAndCrewController(
                resourcesProvider,
                contentTypeMapper,
                posterTypeMapper,
                vodPreviewMapper,
                itemStyle
            )
        }
    }

    private fun showSkeleton() {
        skeletonScreen?.show()
    }
}
