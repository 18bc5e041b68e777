/*
 * Runs an asset action in one of two ways. process asks the subclass for the auth requirements of
 * the action type and takes the first one that matches the model. If one matches, it passes it to
 * buildRequest and then submit; if none matches, it calls delegateAction, which invokes the
 * AssetActionDelegate method for the type. Only the delegate path reports back through onSuccess
 * or onError.
 */
package com.ixdezo.android.data.feature.asset_action

import auth.AuthRequirement
import com.ixdezo.android.domain.feature.asset_action.result.AssetActionError
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import com.ixdezo.android.domain.model.asset.asset_mutation.AssetActionModel
import app.asset.delegate.AssetActionDelegate
import reaction.Reaction

@Suppress("TooGenericExceptionCaught")
abstract class AbstractAssetActionProxy<M : AssetActionModel, R>(private val assetActionDelegate: AssetActionDelegate) {

    open suspend fun process(
        type: AssetActionsType,
        model: M,
        onSuccess: (Reaction) -> Unit,
        onError: (AssetActionError) -> Unit
    ) {
        val requirements = findHandlers(type)
        // The order of the list from findHandlers decides which requirement wins when several
        // match, and an empty list always falls through to the delegate.
        val satisfied = requirements.firstOrNull { matches(it, model) }
        satisfied?.let {
            val request = buildRequest(it, model, type)
            // submit returns Unit, so the let yields a non-null value, and the elvis branch runs
            // only when no requirement matched.
            submit(request)
        } ?: delegateAction(type, model, onSuccess, onError)
    }

    private suspend fun delegateAction(
        type: AssetActionsType,
        model: M,
        onSuccess: (Reaction) -> Unit,
        onError: (AssetActionError) -> Unit
    ) {
        try {
            // The when is exhaustive over AssetActionsType, so a new type fails to compile until
            // it is handled here; SHARE is served by info.
            val reaction = when (type) {
                AssetActionsType.FAVORITE -> assetActionDelegate.favorite(model)
                AssetActionsType.RECOMMEND -> assetActionDelegate.recommend(model)
                AssetActionsType.LIKE_ACTION -> assetActionDelegate.like(model)
                AssetActionsType.DISLIKE_ACTION -> assetActionDelegate.dislike(model)
                AssetActionsType.SHARE -> assetActionDelegate.info(model)
            }
            onSuccess(reaction)
        } catch (e: Throwable) {
            // AssetActionError is reported; any other failure, including cancellation, propagates
            (e as? AssetActionError)?.let(onError) ?: throw e
        }
    }

    /**
     * process tries the returned requirements in list order and uses only the first match.
     */
    protected abstract fun findHandlers(type: AssetActionsType): List<AuthRequirement>

    protected abstract fun matches(handler: AuthRequirement, model: M): Boolean

    protected abstract suspend fun submit(request: R)

    /**
     * Receives the requirement that matched, so the request can depend on which one applied.
     */
    protected abstract fun buildRequest(
        handler: AuthRequirement,
        model: M,
        type: AssetActionsType
    ): R
}
