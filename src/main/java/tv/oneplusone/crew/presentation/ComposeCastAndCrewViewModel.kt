/*
 * Drives a cast-and-crew screen that shows one crew member and the assets related to them. The
 * crew id comes from the screen arguments in the saved state, and loading starts on creation and
 * again on each refresh intent. Crew info and related assets are fetched in parallel. Each asset
 * becomes a poster item, with an image picked by device type and a purchase state built from the
 * user session. Poster clicks are posted as navigation events carrying both the asset id and the
 * crew id.
 */
package tv.oneplusone.crew.presentation

import session.UserSessionState
import purchasestate.PurchaseStateInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.crew.Crew
import castcrew.events.CastAndCrewState
import castcrew.events.CrewNavigationEvent
import castcrew.events.PosterEvent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import content.DeviceInfoProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import poster.PosterViewUi
import purchase.PurchaseStateMapper
import tv.zalviria.crew.domain.usecase.GetCrewInfoUseCase
import tv.zalviria.crew.domain.usecase.GetCrewRelatedAssetUseCase
import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.components.poster.PosterContent
import tv.oneplusone.core.ui.components.poster.PosterType
import tv.oneplusone.core.ui.mvi.BaseMviViewModel

class ComposeCastAndCrewViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCrewInfoUseCase: GetCrewInfoUseCase,
    private val getCrewRelatedAssetUseCase: GetCrewRelatedAssetUseCase,
    private val userSessionState: UserSessionState,
    private val purchaseStateResolver: PurchaseStateMapper,
    private val deviceInfoProvider: DeviceInfoProvider
) : BaseMviViewModel<CastAndCrewState, PosterEvent, CrewNavigationEvent>() {

    override fun createInitialState(): CastAndCrewState = CastAndCrewState(isLoading = true)

    /**
     * Initializers and init blocks run in declaration order, so this must stay above the init
     * block. initScreen reads crewArgs, and moving the block higher would reach it before it is
     * assigned.
     */
    private val crewArgs = ComposeCastAndCrewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        initScreen()
    }

    override suspend fun handleIntent(intent: PosterEvent) = onIntent(intent)

    /**
     * As an expression, the when must cover every PosterEvent case. Refresh reloads the whole
     * screen, and a click navigates with the clicked asset plus the current crew id.
     */
    protected suspend fun onIntent(intent: PosterEvent) = when (intent) {
        PosterEvent.OnRefresh -> initScreen()
        is PosterEvent.OnPosterClick -> post(
            CrewNavigationEvent.NavigateToAssetDetails(intent.assetId, crewArgs.crewId)
        )
    }

    /**
     * The product type of the cheapest product wins, and the payment label type is used only when
     * there is none. A null isPurchased is treated as true. Session flags are passed through as
     * the session reports them.
     */
    private fun resolvePurchaseState(asset: Asset): PurchaseState {
        val productType = asset.minimalPriceProduct?.productType
            ?: asset.paymentLabel.type
        return purchaseStateResolver.map(
            PurchaseStateInput(
                isSubscribed = userSessionState.isSubscribed(),
                isOverNight = userSessionState.isParentalLockEnabled(),
                isOverNightSubscription = userSessionState.isDeviceRestricted(),
                isLogged = userSessionState.isLoggedIn(),
                productType = productType,
                isPurchased = asset.isPurchased ?: true
            )
        )
    }

    private fun resolvePosterImageUrl(asset: Asset): String {
        val pool = asset.imagePool
        // For tablets, use LANDSCAPE. Fall back to PORTRAIT/POSTER only when LANDSCAPE is absent.
        // For phones, prefer PORTRAIT, falling back to POSTER then LANDSCAPE.
        val candidates: List<String?> = if (deviceInfoProvider.isTablet()) {
            listOf(pool?.landscape, pool?.portrait, pool?.poster)
        } else {
            listOf(pool?.portrait, pool?.poster, pool?.landscape)
        }
        // Returns the first non-null URL in priority order, or an empty string when all three are
        // null. For example, a phone with no portrait but poster "p" gets "p".
        return candidates.firstOrNull { it != null }.orEmpty()
    }

    private fun initScreen() {
        setState { withCrewLoading() }

        viewModelScope.launch {
            // If either getOrThrow throws, coroutineScope cancels the other request and rethrows.
            // runCatching catches that and switches the state to error.
            runCatching {
                coroutineScope {
                    val crewInfoDeferred = async { getCrewInfoUseCase.getCrewInfo(crewArgs.crewId).getOrThrow() }
                    val relatedAssetsDeferred = async { getCrewRelatedAssetUseCase.getCrewRelatedAssets(crewArgs.crewId).getOrThrow() }
                    // Both requests are already running, so awaiting them in sequence does not
                    // serialize them.
                    val crew = crewInfoDeferred.await()
                    val assets = relatedAssetsDeferred.await()
                    // With REGULAR here, isRecommendationAsset is always false for these items.
                    val assetItems = assets.map { it.toAssetItem(ContentGroup.Type.REGULAR) }
                    setState { withCrewAssets(crew, assetItems) }
                }
            }.onFailure {
                setState { withLoading() }
            }
        }
    }

    /**
     * Clears the list and error but keeps any name and image from the previous state. crewType
     * always comes from the arguments.
     */
    private fun CastAndCrewState.withCrewLoading(): CastAndCrewState =
        copy(
            isLoading = true,
            isError = false,
            crewType = crewArgs.crewAux,
            listRelatedAsset = emptyList(),
        )

    /**
     * Ends loading and flags an error. The list stays empty, as set when loading began.
     */
    private fun CastAndCrewState.withLoading(): CastAndCrewState =
        copy(
            isLoading = false,
            isError = true,
        )

    /**
     * A null crew name becomes an empty string, while imageUrl is passed as is.
     */
    private fun CastAndCrewState.withCrewAssets(
        crew: Crew,
        items: List<PosterViewUi>
    ) = copy(
        isLoading = false,
        isError = false,
        name = crew.name.orEmpty(),
        imageUrl = crew.imageUrl,
        listRelatedAsset = items
    )

    /**
     * Null progress shows as 0 percent. Each poster resolves its own image and purchase state.
     */
    private fun Asset.toAssetItem(type: ContentGroup.Type) = PosterViewUi(
        id = uuid,
        title = name,
        posterPreview = resolvePosterImageUrl(this),
        viewProgressPercent = progress ?: 0,
        posterType = PosterType.Vertical,
        posterContent = PosterContent.VodContent(providerLogoSrc = providerLogo),
        isRecommendationAsset = (this.notRecommended == true ) && type == ContentGroup.Type.RECOMMENDATIONS,
        purchaseState = resolvePurchaseState(this)
    )

}
