/*
 * Guards shorts actions behind login: like and favorite require authorisation, which counts as
 * unmet only while the user is logged out, and an unmet requirement is turned into a restriction
 * event published on eventsFlow. executeAction passes the action and both callbacks to the base
 * class process.
 */
package app.shorts.actions

import app.asset.delegate.AssetActionDelegate
import app.asset.events.ShortsActionRestrictionEvent
import session.UserSessionState
import app.shorts.model.ShortsModel
import auth.AuthRequirement
import com.ixdezo.android.data.feature.asset_action.AbstractAssetActionProxy
import com.ixdezo.android.domain.feature.asset_action.result.AssetActionError
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import reaction.Reaction

class ShortsAssetActionProxy(
    assetActionDelegate: AssetActionDelegate,
    private val userSessionState: UserSessionState,
) : AbstractAssetActionProxy<ShortsModel, ShortsActionRestrictionEvent>(assetActionDelegate) {

    /**
     * Created with default settings, so there is no replay or buffer: emit suspends until current
     * collectors take the event, and an event emitted with no collector is lost.
     */
    private val events = MutableSharedFlow<ShortsActionRestrictionEvent>()

    val eventsFlow: SharedFlow<ShortsActionRestrictionEvent> =
        events.asSharedFlow()

    private val isLoggedIn: Boolean get() = userSessionState.isLoggedIn()

    /**
     * Any action type other than like and favorite carries no requirement.
     */
    override fun findHandlers(actionsType: AssetActionsType): List<AuthRequirement> = when (actionsType) {
        AssetActionsType.LIKE_ACTION,
        AssetActionsType.FAVORITE -> listOf(AuthRequirement.Authorisation)
        else -> emptyList()
    }

    /**
     * Both when expressions cover AuthRequirement without an else branch, so adding a requirement
     * type will not compile until they are extended.
     */
    override fun buildRequest(
        restriction: AuthRequirement,
        assetModel: ShortsModel,
        actionsType: AssetActionsType
    ): ShortsActionRestrictionEvent = when (restriction) {
        AuthRequirement.Authorisation -> ShortsActionRestrictionEvent.LoginEvent(assetModel.assetId, actionsType)
        AuthRequirement.PinProtection -> ShortsActionRestrictionEvent.AskPinCodeEvent(assetModel.assetId)
    }

    override fun matches(restriction: AuthRequirement, assetModel: ShortsModel): Boolean =
        when (restriction) {
            AuthRequirement.Authorisation -> !isLoggedIn
            // PIN protection is never reported as unmet here, and findHandlers never asks for it.
            AuthRequirement.PinProtection -> false
        }

    suspend fun executeAction(
        actionType: AssetActionsType,
        assetModel: ShortsModel,
        actionCallback: (Reaction) -> Unit,
        errorCallback: (AssetActionError) -> Unit
    ) {
        super.process(
            actionType,
            assetModel,
            actionCallback,
            errorCallback
        )
    }

    override suspend fun submit(event: ShortsActionRestrictionEvent) {
        events.emit(event)
    }
}
