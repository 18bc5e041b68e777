/*
 * Turns like and dislike taps on an asset into repository Singles, choosing a plain path or a
 * revoke path from the current state of the opposite reaction. Each path runs one or two
 * repository requests, then writes a flag for the asset in doOnSuccess, so the write happens only
 * when a subscriber gets a success, and a failed request skips it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import app.content3.AssetRepository
import com.ixdezo.android.data.util.logger.Logger
import io.reactivex.Single

class AssetReactionUseCase(
    private val assetRepository: AssetRepository,
) {
    fun executeLike(
        assetId: String,
        isDisliked: Boolean,
    ): Single<*> {
        Logger.debug("executeLike(). assetId: $assetId, isDisliked: $isDisliked")
        return if (isDisliked) {
            likeWithRevoke(assetId)
        } else {
            like(assetId)
        }
    }

    fun executeDislike(
        assetId: String,
        isLiked: Boolean,
    ): Single<*> {
        Logger.debug("executeDislike(). assetId: $assetId, isLiked: $isLiked")
        return if (isLiked) {
            dislikeWithRevoke(assetId)
        } else {
            dislike(assetId)
        }
    }

    fun revokeLikeAction(assetId: String): Single<*> {
        Logger.debug("revokeLikeAction(). assetId: $assetId")
        return assetRepository
            .getAssetDetails(assetId)
            .doOnSuccess { assetRepository.removeAsset(assetId) }
    }

    fun revokeDislikeAction(assetId: String): Single<*> {
        Logger.debug("revokeDislikeAction(). assetId: $assetId")
        return assetRepository
            .observeAsset(assetId)
            .doOnSuccess { assetRepository.hideAsset(assetId) }
    }

    private fun like(assetId: String): Single<*> {
        Logger.debug("like(). assetId: $assetId")
        return assetRepository
            .loadCast(assetId)
            .doOnSuccess {
                // Unlike likeWithRevoke, this path always writes false and does not need a Boolean
                // result from loadCast.
                assetRepository.setFavorite(assetId, false)
            }
    }

    /**
     * The first request must emit a Boolean: true goes on to loadCast, and false short-circuits to
     * false. For example, if observeAsset emits false, the result is false and setFavorite is
     * never called. A non-Boolean value from either request fails its cast, and the Single errors.
     */
    private fun likeWithRevoke(assetId: String): Single<*> {
        Logger.debug("likeWithRevoke(). assetId: $assetId")
        return assetRepository
            .observeAsset(assetId)
            .flatMap { unDisliked -> if (unDisliked as Boolean) assetRepository.loadCast(assetId) else Single.just(false) }
            .doOnSuccess { if (it as Boolean) assetRepository.setFavorite(assetId, true) }
    }

    private fun dislike(assetId: String): Single<*> {
        Logger.debug("dislike(). assetId: $assetId")
        return assetRepository
            .loadSeason(assetId)
            .doOnSuccess { assetRepository.setWatched(assetId, false) }
    }

    /**
     * Mirrors likeWithRevoke using getAssetDetails, loadSeason and setWatched(assetId, true), so
     * setWatched runs only when both steps emit true.
     */
    private fun dislikeWithRevoke(assetId: String): Single<*> {
        Logger.debug("dislikeWithRevoke(). assetId: $assetId")
        return assetRepository
            .getAssetDetails(assetId)
            .flatMap { unliked -> if (unliked as Boolean) assetRepository.loadSeason(assetId) else Single.just(false) }
            .doOnSuccess { if (it as Boolean) assetRepository.setWatched(assetId, true) }
    }
}
