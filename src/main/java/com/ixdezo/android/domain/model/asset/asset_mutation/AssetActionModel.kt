package com.ixdezo.android.domain.model.asset.asset_mutation

/**
 * An asset the user can like, dislike, add to the watch list or mark as not recommended; the
 * actions change these values in place.
 */
interface AssetActionModel {
    var isLiked: Boolean
    var isDisliked: Boolean
    var likeCount: Int
    var dislikeCount: Int
    var isInWatchList: Boolean
    var isNotRecommended: Boolean
}
