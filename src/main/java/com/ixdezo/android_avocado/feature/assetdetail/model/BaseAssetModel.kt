package com.ixdezo.android_avocado.feature.assetdetail.model

/**
 * Mutable like and watch-list fields let the UI update the model in place instead of rebuilding
 * it.
 */
interface BaseAssetModel : PinProtectable, Purchasable, PlayableModel {
    var dislikeCount: Int
    var isDisliked: Boolean
    var likeCount: Int
    val subtitles: List<String>?
    val title: String
    var isLiked: Boolean
    val lastAudioTrackId: String?
    var isInWatchList: Boolean
    val durationSec: Int
    val devicePool: String
    /** The asset's slug, which the share link is built from. */
    val shareLink: String
}
