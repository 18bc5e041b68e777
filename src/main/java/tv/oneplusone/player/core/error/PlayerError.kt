package tv.oneplusone.player.core.error

import com.ixdezo.android.domain.exception.Failure

/**
 * Every case is a singleton, so compare them by identity or type.
 */
sealed class PlayerError(message: String?=null,detail:String?=null) : Failure(message) {
    object Undefine : PlayerError()
    object NeedFinishDownloading : PlayerError()
    object UnavailableForLocation : PlayerError()

}
