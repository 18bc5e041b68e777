/*
 * Shows one asset's detail page. onContentInflated binds the sub-layouts and wires their clicks to
 * AssetDetailViewModel, and onViewCreated registers handler objects on the view model's LiveData,
 * which call back into the public handle methods here. Loading starts only when the view model
 * holds no asset yet, and onResume asks it to reload after a session or purchase change. onStop
 * stops the trailer player, onDestroyView releases it and drops every view binding, so all later
 * view access goes through null-safe calls. Child fragments for content groups and seasons are
 * added at most once per container.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.model.AssetDescriptionFragmentPayload
import analytics.Source
import app.event3.ScreenEvent
import com.ixdezo.android.core.extensions.setTextOrHide
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.base.observeNavigationResult
import com.ixdezo.android_avocado.databinding.ItemAssetActionBarBinding
import com.ixdezo.android_avocado.databinding.ItemAssetDetailCommonBinding
import com.ixdezo.android_avocado.databinding.ItemAssetShareRecomendationBinding
import com.ixdezo.android_avocado.databinding.LayoutAssetDetailsMainInfoBinding
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.AssetContentGroupsFragment
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadStateViewController
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.InternalSerialSeasonsFragment
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonsFragmentArgs
import com.ixdezo.android_avocado.feature.assetdetail.state.AssetDetailState
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController
import com.ixdezo.android_avocado.feature.assetdetail.trailer.ui.AutoPlayTrailerView
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerContract
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import player.action.PosterEvent
import share.ShareIntentFactory
import tiles.ActionTileModel
import timber.log.Timber
import tv.oneplusone.player.core.ExoPlayerController

/**
 * The page of one asset. Its view model is shared with the child pages (seasons, related, cast and
 * crew, trailers), which reach it through this fragment.
 */
@AndroidEntryPoint
class AssetDetailFragment : Hilt_AssetDetailFragment<AssetDetailViewModel>() {

    /**
     * Hilt fills these injected fields when the fragment attaches; reading one before that throws
     * UninitializedPropertyAccessException.
     */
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

    /**
     * viewModels() scopes the view model to this fragment, so it survives view rebuilds and
     * configuration changes while the fragment itself lives.
     */
    override val viewModel: AssetDetailViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_asset_detail

    /**
     * The four bindings exist only from onContentInflated until onDestroyView. Every use goes
     * through ?., so a late callback after the view is gone does nothing instead of crashing.
     */
    private var mainInfo: LayoutAssetDetailsMainInfoBinding? = null
    private var playInfo: ItemAssetDetailCommonBinding? = null
    private var actionBar: ItemAssetActionBarBinding? = null
    private var shareBar: ItemAssetShareRecomendationBinding? = null
    /**
     * One factory serves the whole fragment; share() sets its meta text again before each intent.
     */
    private val shareIntentFactory = ShareIntentFactory()

    /**
     * Parsed once, on first access. requireArguments() throws IllegalStateException if the
     * fragment was created without an arguments bundle.
     */
    val args: AssetDetailFragmentArgs by lazy { AssetDetailFragmentArgs.fromBundle(requireArguments()) }

    override fun onContentInflated(view: View) {
        mainInfo = LayoutAssetDetailsMainInfoBinding.bind(view.findViewById(R.id.layoutAssetMainInfo))
        playInfo = ItemAssetDetailCommonBinding.bind(view.findViewById(R.id.assetPlayInfo))
        actionBar = ItemAssetActionBarBinding.bind(view.findViewById(R.id.assetDetailsActionbar))
        shareBar = ItemAssetShareRecomendationBinding.bind(view.findViewById(R.id.shareRecommendationsActionBar))
        actionBar?.run {
            likeViewContainer.setOnClickListener { viewModel.onLike() }
            dislikeViewContainer.setOnClickListener { viewModel.onDislike() }
            recommendContainer.setOnClickListener { viewModel.onRecommend() }
            // Share reads the current asset at tap time; before the first load assetData is null
            // and the tap is ignored.
            shareContainer.setOnClickListener { viewModel.assetData.value?.let(::share) }
        }
        shareBar?.run {
            // This button calls the same onRecommend as the action bar, which flips the
            // recommendation according to the asset's current state.
            doNotRecommendButton.setOnClickListener { viewModel.onRecommend() }
            shareButton.setOnClickListener { viewModel.assetData.value?.let(::share) }
        }
        playInfo?.watchListView?.setOnClickListener { viewModel.onWatchList() }
        // The catfish banner, as the event page starts it.
        val catfish = LayoutCatfishContainerBinding.bind(view.findViewById(R.id.catfish_container))
        // The launch runs in the view's lifecycle scope, so it is cancelled with the view.
        // initBanner must come before loadBanner, which fills the bound container.
        viewLifecycleOwner.lifecycleScope.launch {
            catfishBannerApi.initBanner(catfish)
            catfishBannerApi.loadBanner()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach in onDestroyView and a new view
     * re-registers them. LiveData then redelivers the latest values, for example an asset that is
     * already loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.assetData.observe(viewLifecycleOwner, AssetModelHandler(this))
        // map() builds a derived LiveData that recomputes the play button state on every assetData
        // change, using PlayButtonStateUiMapper.mapSingle.
        viewModel.assetData.map(playButtonStateUiMapper::mapSingle).observe(viewLifecycleOwner, PlayButtonStateHandler(this))
        val failureHandler = FailureHandler(this)
        // A null failure value is skipped, so FailureHandler only ever receives a real Failure.
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure -> failure?.let(failureHandler) }
        viewModel.loadingState.observe(viewLifecycleOwner, ProgressStateHandler(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, ActionEventHandler(this))
        viewModel.events.observe(viewLifecycleOwner, ::onPageEvent)
        viewModel.downloadState.observe(viewLifecycleOwner, DownloadStateHandler(this))
        viewModel.state.observe(viewLifecycleOwner, AssetDetailStateHandler(this))
        viewModel.playableInfo.observe(viewLifecycleOwner, PlayableInfoHandler(this))
        // The promo banners come from promoBindHandler through the view model and are filled after
        // each successful asset load.
        viewModel.promoBanners.observe(viewLifecycleOwner, BannersHandler(this))
        // A valid PIN (AskPinCodeFragment) lets the play button's request go on.
        observeNavigationResult<Boolean>("pin_validation_result_key", true) { valid ->
            if (valid) viewModel.onPinValidated(episodeToOpen(), args.isOfflineMode)
        }
        // The related, cast and crew and trailers tabs, on this page's view model.
        if (childFragmentManager.findFragmentById(R.id.contentGroupsContainer) == null) {
            // The null check keeps recreation from stacking a second tabs fragment; after a
            // configuration change the fragment manager restores the existing one.
            childFragmentManager.beginTransaction()
                .replace(R.id.contentGroupsContainer, AssetContentGroupsFragment.newInstance(args.assetId)).commit()
        }
        // The view model outlives the view, so a rebuilt view shows the asset already loaded.
        if (viewModel.assetData.value == null) {
            viewModel.loadAsset(args.assetId, args.isOfflineMode)
        }
    }

    override fun onResume() {
        super.onResume()
        // reloadIfChanged reloads only when an asset was already requested and either a purchase
        // succeeded or the sign-in state differs from the last load. On the first resume after
        // onViewCreated nothing changed, so nothing reloads.
        viewModel.reloadIfChanged(args.assetId, args.isOfflineMode)
    }

    /** The episode the page was opened on (args.parentId, "null" when none was given). */
    private fun episodeToOpen(): String? = args.parentId?.takeIf { it != "null" }

    override fun onStop() {
        super.onStop()
        // Stopping here keeps the trailer from playing while the page is hidden. The player itself
        // is only released with the view.
        exoPlayerController.stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released before the bindings are dropped, so nothing is left attached to
        // the old trailer view.
        exoPlayerController.release()
        mainInfo = null
        playInfo = null
        actionBar = null
        shareBar = null
    }

    /**
     * Renders one AssetModel and may run many times, after a reload or a recommendation change.
     * Each run re-sets the click listeners so they capture the newest model, then shows the
     * content.
     */
    fun handleAssetModelData(assetModel: AssetModel) {
        mainInfo?.run {
            assetTitle.text = assetModel.title
            assetSummary.text = assetModel.description
            // The summary opens the full description with what the page knows of the asset.
            assetSummary.setOnClickListener { openDescription(assetModel) }
            // Ratings without a value are dropped and the rest joined with ", ". For example, (X,
            // 7.1), (Y, null), (Z, 8) gives "X 7.1, Z 8".
            ratingValue.setTextOrHide(assetModel.ratings.filter { it.ratingValue != null }.joinToString { "${it.ratingProviderName} ${it.ratingValue}" })
            assetAgeRating.setTextOrHide(assetModel.ageRating)
        }
        view?.run {
            // Prefers the large image and falls back to the medium one; with no image pool the url
            // is null.
            findViewById<ImageView>(R.id.assetDetailPosterImageView).loadFromUrl(assetModel.imagePool?.large ?: assetModel.imagePool?.medium)
            // These lookups use ?., so a layout without one of the views skips it. Lists are
            // joined with ", ", and audio tracks show only their language.
            findViewById<TextView>(R.id.countryOriginValue)?.setTextOrHide(assetModel.countryOrigin.joinToString())
            findViewById<TextView>(R.id.audioTracksListView)?.setTextOrHide(assetModel.audioTracks?.joinToString { it.language })
            findViewById<TextView>(R.id.subtitlesListView)?.setTextOrHide(assetModel.subtitles?.joinToString())
            findViewById<TextView>(R.id.assetDescAvailabilityValue)?.setTextOrHide(assetModel.devicePool)
        }
        // The download action opens the download settings of a downloadable asset.
        actionBar?.downloadContainer?.setOnClickListener {
            // The dialog goes on childFragmentManager under a fixed tag, with the asset's uuid,
            // type and title and a null last argument.
            DownloadSettingDialog.newInstance(assetModel.uuid, assetModel.type, assetModel.title, null).show(childFragmentManager, "DownloadSettingDialog")
        }
        // The model's counts set the initial state; later LikeEvents from the view model redraw
        // the same views through bindLikes.
        bindLikes(assetModel.isLiked, assetModel.likeCount, assetModel.isDisliked, assetModel.dislikeCount)
        playInfo?.watchListView?.isSelected = assetModel.isInWatchList
        // The model stores the negative flag, so it is inverted: isNotRecommendedState false shows
        // the page as recommended.
        bindRecommendation(!assetModel.isNotRecommendedState)
        // A series shows its seasons and episodes (on this view model) and the button to all of them.
        val series = assetModel.seasons.isNotEmpty()
        // The all-seasons button is hidden for a non-series, but its listener is still set.
        view?.findViewById<View>(R.id.tvBntShowAllSeries)?.run {
            visibility = if (series) View.VISIBLE else View.GONE
            setOnClickListener { openAllSeasons(assetModel) }
        }
        // The seasons fragment is added only for a series and only when the container is empty, so
        // repeated model updates do not replace it.
        if (series && childFragmentManager.findFragmentById(R.id.seasonsFragmentContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.seasonsFragmentContainer, InternalSerialSeasonsFragment()).commit()
        }
        // The listener is registered again on each update; FragmentManager keeps only the newest
        // listener for this key, tied to the view's lifecycle.
        if (series) {
            // An episode tapped in the seasons plays, as the play button would play it.
            childFragmentManager.setFragmentResultListener("series_click_event_key", viewLifecycleOwner) { _, result ->
                result.getString("asset_uuid")?.let { viewModel.onPlayClick(it, args.isOfflineMode) }
            }
        }
        // showContent comes from the base fragment and runs after every render.
        showContent()
    }

    /**
     * Passes the description screen everything it shows as one payload. Unlike navigate(), a
     * navigation failure here is not caught.
     */
    private fun openDescription(asset: AssetModel) {
        val payload = AssetDescriptionFragmentPayload(asset.title, asset.description, asset.genres, asset.year, asset.durationSec,
            asset.ratings, asset.ageRating, asset.devicePool, asset.audioTracks?.map { it.language }, asset.subtitles, asset.castAndCrew)
        findNavController().navigate(R.id.assetDescriptionFragment, bundleOf("payload" to payload))
    }

    /**
     * A new DownloadStateViewController wraps the same container for each state and redraws it.
     */
    fun handleDownloadState(state: DownloadState) {
        actionBar?.downloadContainer?.let { DownloadStateViewController(it).bindState(state) }
    }

    /**
     * Selection marks the viewer's own choice, and the counts are shown as plain numbers.
     */
    private fun bindLikes(liked: Boolean, likes: Int, disliked: Boolean, dislikes: Int) {
        actionBar?.run {
            likeView.isSelected = liked
            likeCountView.text = likes.toString()
            dislikeView.isSelected = disliked
            dislikeCountView.text = dislikes.toString()
        }
    }

    /**
     * With recommended true the recommend text and icon show and the do-not-recommend button is
     * unselected; with false it is the reverse.
     */
    private fun bindRecommendation(recommended: Boolean) {
        actionBar?.run {
            recommendText.setText(if (recommended) R.string.recommend else R.string.do_not_recommend)
            recommendIcon.setImageResource(if (recommended) R.drawable.ic_recommend else R.drawable.ic_not_recommend)
        }
        shareBar?.doNotRecommendButton?.isSelected = !recommended
    }

    /**
     * The intent is built from the asset's type and share link, with languageProvider taken from
     * the base class.
     */
    private fun share(asset: AssetModel) {
        shareIntentFactory.updateMetaText(getString(R.string.share_meta_text))
        startActivity(shareIntentFactory.createShareIntent(asset.type, asset.shareLink, languageProvider))
    }

    /**
     * Opens the seasons list for this series, in streaming mode (download mode off) and with
     * episode selection disabled.
     */
    private fun openAllSeasons(asset: AssetModel) {
        navigate(R.id.allSeasonsFragment, AllSeasonsFragmentArgs.AllSeasonsFragmentArgsBuilder().setParentAssetId(asset.uuid).setAssetName(asset.title)
            .setDownloadMode(false).setEnableEpisodesSelection(false).build().toBundle())
    }

    /**
     * Navigation errors are logged through Timber instead of crashing the page.
     */
    private fun navigate(destination: Int, bundle: Bundle) {
        runCatching { findNavController().navigate(destination, bundle) }.onFailure { Timber.e(it) }
    }

    private fun openPlayer(episodeId: String?) {
        // episodeId is null for a single asset, or the id picked by the view model's play flow for
        // a series.
        startActivity(VodPlayerContract().buildIntent(requireContext(), VodPlayerActivity.buildArgs(args.assetId, episodeId, args.isOfflineMode)))
    }

    /** What the play button and the action bar lead to. */
    private fun onPageEvent(event: Any) {
        // Event types not listed here fall through and are ignored, because this when has no else
        // branch.
        when (event) {
            is AssetActionEvent.PlayAsset -> openPlayer(null)
            is AssetActionEvent.PlayItem -> openPlayer(event.itemId)
            is ScreenEvent.SubSuggestionEvent -> startActivity(Intent(requireContext(), SubscriptionActivity::class.java)
                .putExtras(SubscriptionActivity.createArguments(event.orderId, event.assetTitle, event.isPromo, event.productType)))
            is AssetDetailsEvents.LoginEvent -> navigate(R.id.loginFragment, bundleOf(
                "bundleKeyLoginTitle" to event.text, "bundleKeyNavigation" to "", "bundleKeyNavigationLegacy" to -1))
            is AssetDetailsEvents.AskPinCodeEvent -> navigate(R.id.askPinCodeFragment, AskPinCodeFragment.createBundle(false, args.assetId))
            is AssetDetailsEvents.LikeEvent -> bindLikes(event.isLiked, event.totalLikes, event.isDisliked, event.totalDislikes)
            is AssetDetailsEvents.WatchListEvent -> playInfo?.watchListView?.isSelected = event.isAdded
            is AssetDetailsEvents.RecommendEvent -> bindRecommendation(true)
            is AssetDetailsEvents.DoNotRecommendEvent -> bindRecommendation(false)
        }
    }

    /** The play button shows the asset's play state; its tap goes through the view model's play policy. */
    fun handlePlayButton(state: PlayButtonState) {
        // An iconId of -1 leaves the button's current icon as it is. The tap always sends the
        // episode from args, so the view model decides what actually plays.
        playInfo?.playMediaButton?.run {
            text = state.title
            if (state.iconId != -1) setIconResource(state.iconId)
            setOnClickListener { viewModel.onPlayClick(episodeToOpen(), args.isOfflineMode) }
        }
    }

    /** A tap on a cast and crew member opens that person's page, on a related asset its page, on a trailer plays it here. */
    fun onActionEvent(event: ActionEvent) {
        // Each check runs on its own; an event that matches none of them does nothing.
        if (event is AssetActionEvent.AssetItemClick && event.dataType == AssetAuxInfo.DataType.CAST_AND_CREW) {
            findNavController().navigate(AssetDetailFragmentDirections.actionToCastAndCrew(event.itemId))
        }
        if (event is AssetActionEvent.AssetItemClick && event.dataType == AssetAuxInfo.DataType.TRAILERS) viewModel.playTrailer(event.itemId)
        // A tapped poster opens a new detail page for that asset, with no episode and no provider.
        if (event is PosterEvent.PosterClicked) navigate(R.id.assetDetailFragment, createArguments(event.id))
    }

    /** The loaded asset: its trailer plays on the page where it has one. */
    fun handleState(state: AssetDetailState) {
        // Autoplay starts only once: if the state is emitted again after a trailer is already
        // loaded, playableInfo is set and nothing restarts. An offline load sets autoPlayTrailer
        // false.
        if (state is AssetDetailState.Idle && state.autoPlayTrailer && viewModel.playableInfo.value == null) viewModel.playTrailer()
    }

    /** The trailer plays in the page's player, muted until the viewer turns the sound up. */
    fun handlePlayableInfo(info: PlayableInfo) {
        // The info is mapped first, but if the view is gone it returns before anything is
        // attached. The mute state is applied after loading, taken from MuteStateController.
        val playerInfo = exoInfoMapper.mapSingle(info)
        val trailerView = view?.findViewById<AutoPlayTrailerView>(R.id.autoPlayTrailerView) ?: return
        exoPlayerController.attachPlayer(trailerView.playerView, playerInfo).loadPlayableInfo(playerInfo)
        exoPlayerController.setMuted(muteStateController.isMuted())
    }

    /** The catfish (promo) banners, through the catfish banner API. */
    fun handleCatfishBanners(banners: List<Any>) {
        // Without a view there is no container, so the banners are dropped. Banner events are
        // routed back to the view model's onBannerEvent.
        val catfish = view?.findViewById<ViewGroup>(R.id.catfish_container) ?: return
        val tiles = ActionTileModel(catfish, Source.Unknown, banners, true) { event: HomeBannerEvent -> viewModel.onBannerEvent(event) }
        viewLifecycleOwner.lifecycleScope.launch { catfishBannerApi.remove(tiles) }
    }

    fun handleFailure(failure: Failure) {
        showError(failure)
    }

    fun onProgressStateChanged(inProgress: Boolean?) {
        // A null state counts as not loading and hides the progress bar.
        if (inProgress == true) showLoadingProgress() else hideProgressBar()
    }

    /**
     * The companion's two builders produce the same bundle; createArgs only forwards its arguments
     * to createArguments.
     */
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
