package app.shorts.events

import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType

/**
 * Sealed, so every when over UiEvent must list each case. PlayerErrorSnackBar is the only snack
 * bar that requires a label.
 */
sealed interface UiEvent {

    /**
     * Generic snack bar event
     *
     * @property message text for show
     * @property label text for optional action
     */
    sealed class PopcornSnackBarEvent(
        open val message: PopcornText,
        open val label: PopcornText?
    ) : UiEvent {

        /**
         * Remove from favorite snack bar event
         *
         * @property message text for show
         * @property label text for optional action
         */
        data class RemovedFromFavoriteSnackBar(
            override val message: PopcornText,
            override val label: PopcornText? = null
        ) : PopcornSnackBarEvent(message, label)

        /**
         * Add to favorite snack bar event
         *
         * @property message text for show
         * @property label text for optional action
         */
        data class AddedToFavoriteSnackBar(
            override val message: PopcornText,
            override val label: PopcornText? = null
        ) : PopcornSnackBarEvent(message, label)

        /**
         * Player error snack bar event
         *
         * @property message text for show
         * @property label text for optional action
         */
        data class PlayerErrorSnackBar(
            override val message: PopcornText,
            override val label: PopcornText
        ) : PopcornSnackBarEvent(message, label)
    }

    data class OpenAssetDetailsEvent(val assetId: String) : UiEvent

    /**
     * actionType defaults to SHARE, so callers pass it only for another action.
     */
    data class Share(
        val assetId: String,
        val slug: String,
        val actionType: AssetActionsType = AssetActionsType.SHARE
    ) : UiEvent

    /**
     * Data objects carry no payload; every instance is the same object.
     */
    data object ShowGeneralFeedbackDialog : UiEvent

    data object ShowEndOfShortsDialog : UiEvent
}
