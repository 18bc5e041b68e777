package com.ixdezo.android_avocado.feature.assetdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.databinding.ItemAssetActionBarBinding
import com.ixdezo.android_avocado.databinding.ItemAssetDetailCommonBinding
import com.ixdezo.android_avocado.databinding.LayoutAssetDetailsMainInfoBinding
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.AssetContentGroupsFragment
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadStateViewController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerContract
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.oneplusone.player.core.ExoPlayerController

/**
 * The page of one asset. Its view model is shared with the child pages (seasons, related, cast and
 * crew, trailers), which reach it through this fragment.
 */
@AndroidEntryPoint
class AssetDetailFragment : Hilt_AssetDetailFragment<AssetDetailViewModel>() {

    @Inject lateinit var catfishBannerApi: CatfishBannerApi
    @Inject lateinit var freeAccessFeatureProvider: FreeAccessFeatureProvider
    @Inject lateinit var muteStateController: MuteStateController
    @Inject lateinit var screenOrientationHelper: ScreenOrientationHelper
    @Inject lateinit var pipVideoManager: PipVideoManager
    @Inject lateinit var exoPlayerController: ExoPlayerController
    @Inject lateinit var exoInfoMapper: ExoInfoMapper
    @Inject lateinit var resourcesProvider: ResourcesProvider
    @Inject lateinit var vendorPromoCodeFirestoreManager: VendorPromoCodeFirestoreManager
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var actionButtonAnimator: ActionButtonAnimator
    @Inject lateinit var playButtonStateUiMapper: PlayButtonStateUiMapper

    override val viewModel: AssetDetailViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_asset_detail

    private var mainInfo: LayoutAssetDetailsMainInfoBinding? = null
    private var playInfo: ItemAssetDetailCommonBinding? = null
    private var actionBar: ItemAssetActionBarBinding? = null

    val args: AssetDetailFragmentArgs by lazy { AssetDetailFragmentArgs.fromBundle(requireArguments()) }

    override fun onContentInflated(view: View) {
        mainInfo = LayoutAssetDetailsMainInfoBinding.bind(view.findViewById(R.id.layoutAssetMainInfo))
        playInfo = ItemAssetDetailCommonBinding.bind(view.findViewById(R.id.assetPlayInfo))
        actionBar = ItemAssetActionBarBinding.bind(view.findViewById(R.id.assetDetailsActionbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.assetData.observe(viewLifecycleOwner, AssetModelHandler(this))
        viewModel.assetData.map(playButtonStateUiMapper::mapSingle).observe(viewLifecycleOwner, PlayButtonStateHandler(this))
        val failureHandler = FailureHandler(this)
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure -> failure?.let(failureHandler) }
        viewModel.loadingState.observe(viewLifecycleOwner, ProgressStateHandler(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, ActionEventHandler(this))
        // The related, cast and crew and trailers tabs, on this page's view model.
        if (childFragmentManager.findFragmentById(R.id.contentGroupsContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.contentGroupsContainer, AssetContentGroupsFragment.newInstance(args.assetId)).commit()
        }
        // The view model outlives the view, so a rebuilt view shows the asset already loaded.
        if (viewModel.assetData.value == null) {
            viewModel.loadAsset(args.assetId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainInfo = null
        playInfo = null
        actionBar = null
    }

    fun handleAssetModelData(assetModel: AssetModel) {
        mainInfo?.run {
            assetTitle.text = assetModel.title
            assetSummary.text = assetModel.description
        }
        // The download action opens the download settings of a downloadable asset.
        actionBar?.downloadContainer?.run {
            DownloadStateViewController(this).bindState(if (assetModel.isDownloadable) DownloadState.Idle else DownloadState.Unavailable)
            setOnClickListener {
                DownloadSettingDialog.newInstance(assetModel.uuid, assetModel.type, assetModel.title, null).show(childFragmentManager, "DownloadSettingDialog")
            }
        }
        showContent()
    }

    /** The play button shows the asset's play state and opens the player on it. */
    fun handlePlayButton(state: PlayButtonState) {
        playInfo?.playMediaButton?.run {
            text = state.title
            if (state.iconId != -1) setIconResource(state.iconId)
            setOnClickListener {
                startActivity(VodPlayerContract().buildIntent(requireContext(), VodPlayerActivity.buildArgs(args.assetId)))
            }
        }
    }

    /** A tap on a cast and crew member opens that person's page. */
    fun onActionEvent(event: ActionEvent) {
        if (event is AssetActionEvent.AssetItemClick && event.dataType == AssetAuxInfo.DataType.CAST_AND_CREW) {
            findNavController().navigate(AssetDetailFragmentDirections.actionToCastAndCrew(event.itemId))
        }
    }

    fun handleFailure(failure: Failure) {
        showError(failure)
    }

    fun onProgressStateChanged(inProgress: Boolean?) {
        if (inProgress == true) showLoadingProgress() else hideProgressBar()
    }

    companion object {
        /**
         * For a series, assetId is the series and autoOpenEpisodeId the item to open in it.
         */
        fun createArguments(assetId: String, autoOpenEpisodeId: String? = null, metaInfoProvider: String? = null): Bundle =
            AssetDetailFragmentArgs.Builder(assetId)
                .setParentId(autoOpenEpisodeId)
                .setProvider(metaInfoProvider)
                .build()
                .toBundle()

        /** The name the content screens call. */
        fun createArgs(assetId: String, parentId: String?, provider: String?): Bundle = createArguments(assetId, parentId, provider)
    }
}
