/*
 * Wraps like and dislike actions for an asset around repository calls that each emit a Boolean,
 * and updates a local like or dislike flag once the chosen call succeeds. Each public action
 * method uses its flag argument to pick either a single call or a two-step chain. A chain
 * continues to its second call only when the first emits true. The two revoke methods each make
 * one repository call and then change the watchlist.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.domain.repository.asset.AssetRepository
import io.reactivex.Single
import timber.log.Timber

class AssetLikeUseCase(private val assetRepository: AssetRepository) {
    /**
     * When isDisliked is true the result comes from the two-step chain, otherwise from a single
     * call; callers get the repository's Boolean as emitted, or false when the chain's first step
     * emits false.
     */
    fun executeLike(assetId: String, isDisliked: Boolean): Single<Boolean> {
        Timber.d("executeLike(). assetId: $assetId, isDisliked: $isDisliked")
        return when (isDisliked) {
            true -> likeWithRevoke(assetId)
            false -> likeAction(assetId)
        }
    }

    /**
     * setDisliked(assetId, false) runs on any success, whether the emitted value is true or false;
     * on error it is skipped and the error reaches the subscriber.
     */
    private fun likeAction(assetId: String): Single<Boolean> {
        Timber.d("like(). assetId: $assetId")
        return assetRepository.getAssetDescription(assetId)
            .doOnSuccess {
                assetRepository.setDisliked(assetId, false)
            }
    }

    /**
     * Example: if getAssetDetails emits false, getAssetDescription is never called, the result is
     * false and setDisliked is not touched; only true from both calls sets the flag to true.
     */
    private fun likeWithRevoke(assetId: String): Single<Boolean> {
        Timber.d("likeWithRevoke(). assetId: $assetId")
        return assetRepository.getAssetDetails(assetId)
            .flatMap { isUnDisliked ->
                if (isUnDisliked) {
                    assetRepository.getAssetDescription(assetId)
                } else {
                    Single.just(false)
                }
            }
            .doOnSuccess {
                if (it) {
                    assetRepository.setDisliked(assetId, true)
                }
            }
    }

    fun executeDislike(assetId: String, isLiked: Boolean): Single<Boolean> {
        Timber.d("executeDislike(). assetId: $assetId, isLiked: $isLiked")
        // Mirrors executeLike, with getAssetSeasons and getIxveTix and the liked flag.
        return when (isLiked) {
            true -> dislikeWithRevoke(assetId)
            false -> dislikeAction(assetId)
        }
    }

    /**
     * Runs setLiked(assetId, false) on any successful emission, just as likeAction does with the
     * dislike flag.
     */
    private fun dislikeAction(assetId: String): Single<Boolean> {
        Timber.d("dislike(). assetId: $assetId")
        return assetRepository.getIxveTix(assetId)
            .doOnSuccess {
                assetRepository.setLiked(assetId, false)
            }
    }

    /**
     * getIxveTix is reached only if getAssetSeasons emits true, and setLiked(assetId, true) runs
     * only if getIxveTix then emits true as well.
     */
    private fun dislikeWithRevoke(assetId: String): Single<Boolean> {
        Timber.d("dislikeWithRevoke(). assetId: $assetId")
        return assetRepository.getAssetSeasons(assetId)
            .flatMap { isUnLiked ->
                if (isUnLiked) {
                    assetRepository.getIxveTix(assetId)
                } else {
                    Single.just(false)
                }
            }
            .doOnSuccess {
                if (it) {
                    assetRepository.setLiked(assetId, true)
                }
            }
    }

    /**
     * The watchlist removal runs after any successful emission, whatever its value, and not on
     * error.
     */
    fun revokeLike(assetId: String): Single<Boolean> {
        Timber.d("revokeLikeAction(). assetId: $assetId")
        return assetRepository.getAssetSeasons(assetId)
            .doOnSuccess {
                assetRepository.removeFromWatchlist(assetId)
            }
    }

    /**
     * Same shape as revokeLike: addToWatchlist runs on every success of getAssetDetails.
     */
    fun revokeDislike(assetId: String): Single<Boolean> {
        Timber.d("revokeDislikeAction(). assetId: $assetId")
        return assetRepository.getAssetDetails(assetId)
            .doOnSuccess {
                assetRepository.addToWatchlist(assetId)
            }
    }
}
