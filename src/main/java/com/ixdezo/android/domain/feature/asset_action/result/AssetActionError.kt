package com.ixdezo.android.domain.feature.asset_action.result

/**
 * An asset action (like, favorite) the server refused, with its message.
 */
sealed class AssetActionError(message: String) : Throwable(message) {
    class LikeActionError(message: String) : AssetActionError(message)

    class AddToFavoriteActionError(message: String) : AssetActionError(message)
}
