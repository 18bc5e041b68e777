/*
 * Defines a sealed Failure hierarchy of error cases, grouped under comment headings for signup,
 * sign out, player, purchases, user, assets, audio tracks and general. Each subclass only passes
 * an optional message to the Failure base. Callers therefore tell the cases apart by type. Because
 * the parent is sealed, a when expression over RemoteServerError can be checked for completeness.
 */
package com.ixdezo.android.sundog.errors

import com.ixdezo.android.domain.exception.Failure

/**
 * The message defaults to null, so subclasses such as UserPasswordsDoNotMatchError can call this
 * constructor with no arguments. Either way, the message is passed unchanged to Failure.
 */
sealed class RemoteServerError(message: String? = null) : Failure(message) {

    /**
     * UnknownServerError and SessionExpired default their own message to null, so unlike most
     * cases they can be built with no arguments.
     */
    class UnknownServerError(message: String? = null): RemoteServerError(message)
    class SessionExpired(message: String? = null): RemoteServerError(message)

    // signup
    class SignUpInvalidInputError(message: String?) : RemoteServerError(message)
    class SignUpEmailDuplicateError(message: String?) : RemoteServerError(message)

    // sign out
    class SignOutError(message: String?) : RemoteServerError(message)

    /**
     * The player cases have no heading of their own and follow the sign-out group. Each needs an
     * explicit message argument, though that argument may be null.
     */
    class PlayerInvalidCredentialsError(message: String?) : RemoteServerError(message)
    class PlayerPurchaseFirstError(message: String?) : RemoteServerError(message)
    class PlayerAccountBlockedError(message: String?) : RemoteServerError(message)
    class PlayerNotEnoughMoney(message: String?) : RemoteServerError(message)
    class PlayerNotPlayedError(message: String?) : RemoteServerError(message)
    class PlayerAssetNotFoundError(message: String?) : RemoteServerError(message)
    class PlayerCannotPlayAssetError(message: String?) : RemoteServerError(message)
    class PlayerNotLoggedInError(message: String?) : RemoteServerError(message)
    class PlayerStreamLimitReachedForSubscriberError(message: String?) : RemoteServerError(message)
    class PlayerPlayedOnAnotherDeviceError(message: String?) : RemoteServerError(message)
    class PlayerStreamLimitReachedForHouseholdError(message: String?) : RemoteServerError(message)
    class PlayerDeviceTypeIsNotAllowedError(message: String?) : RemoteServerError(message)
    class PlayerGeoBlockedError(message: String?) : RemoteServerError(message)
    class PlayerRestrictedContentError(message: String?) : RemoteServerError(message)
    class PlayerGeneralUnhandledError(message: String?) : RemoteServerError(message)

    // purchases
    class ProductsFetchingError(message: String?) : RemoteServerError(message)

    // user
    class UserPasswordsDoNotMatchError : RemoteServerError()
    /**
     * The user group opens with UserPasswordsDoNotMatchError, which takes no message, so its
     * Failure message is always null.
     */
    class UserSimilarPasswordsError(message: String?) : RemoteServerError(message)
    class UserPasswordLengthError(message: String?) : RemoteServerError(message)
    class UserIncorrectPasswordError(message: String?) : RemoteServerError(message)
    class UserBadCredentialsError(message: String?) : RemoteServerError(message)
    class UserEmailExistsError(message: String?) : RemoteServerError(message)
    class UserEmailInvalidError(message: String?) : RemoteServerError(message)
    class UserRemoveSubscriberError(message: String?) : RemoteServerError(message)
    class UserCreateSubscriberError(message: String?) : RemoteServerError(message)
    class UserChangeLangError(message: String?) : RemoteServerError(message)
    class UserIncorrectPinCodeError(message: String?) : RemoteServerError(message)
    class UserCreateSubscriberExceededLimitError(message: String?) : RemoteServerError(message)

    // assets
    class AssetCannotAddToPlaylistError(message: String?) : RemoteServerError(message)
    class AssetCannotFindError(message: String?) : RemoteServerError(message)
    class AssetCannotBeDownloaded(message: String?) : RemoteServerError(message)

    // player
    class AudioTrackSwitchError(message: String?) : RemoteServerError(message)

    // general
    class ServerUnauthorizedError(message: String?) : RemoteServerError(message)
    /**
     * ServerGeneralUnhandledError and PlayerGeneralUnhandledError are distinct types, so a when
     * branch for one does not match the other.
     */
    class ServerGeneralUnhandledError(message: String?) : RemoteServerError(message)
    class ConsumedError(message: String?) : RemoteServerError(message)
}
