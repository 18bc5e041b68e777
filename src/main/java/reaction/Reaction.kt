/*
 * Defines the kinds of reaction under ReactionBase: empty, unspecified, like or dislike with a
 * count, shared asset, and on/off toggle.
 */
package reaction

sealed interface Reaction : ReactionBase {

    abstract class Empty : Reaction

    abstract class Unspecified : Reaction

    /**
     * Each subclass forwards likeAmount into the private amount and fixes isUp, false for LikeDown
     * and true for LikeUp.
     */
    sealed class Like(val isUp: Boolean, private val amount: Int) : Reaction {
        abstract val likeAmount: Int

        data class LikeDown(override val likeAmount: Int) : Like(false, likeAmount)

        data class LikeUp(override val likeAmount: Int) : Like(true, likeAmount)
    }

    data class SharedAssetData(private val assetId: String) : Reaction

    sealed class Toggle(val isOn: Boolean) : Reaction {
        object On : Toggle(true)
        object Off : Toggle(false)
    }
}
