package com.ixdezo.android.domain.exception

/**
 * Server-side failures as one sealed Failure hierarchy, grouped by name prefix into user and
 * sign-up, player, asset and general server cases. Every subclass forwards its message to Failure
 * unchanged. The base constructor has no default, so each subclass either requires a message or
 * supplies one itself. Callers tell the cases apart by type, not by message text.
 */
sealed class RemoteServerError(message: String?) : Failure(message) {

    /**
     * The sign-up and User-prefixed cases take a nullable message from the caller, except
     * UserPasswordsDoNotMatchError below.
     */
    class SignUpEmailDuplicateError(message: String?) : RemoteServerError(message)
    class SignUpInvalidInputError(message: String?) : RemoteServerError(message)
    class UserChangeLangError(message: String?) : RemoteServerError(message)
    class UserSimilarPasswordsError(message: String?) : RemoteServerError(message)
    class UserIncorrectPasswordError(message: String?) : RemoteServerError(message)
    class UserPasswordLengthError(message: String?) : RemoteServerError(message)
    class UserEmailInvalidError(message: String?) : RemoteServerError(message)
    class UserEmailExistsError(message: String?) : RemoteServerError(message)
    class UserCreateSubscriberError(message: String?) : RemoteServerError(message)
    class UserCreateSubscriberExceededLimitError(message: String?) : RemoteServerError(message)
    class UserRemoveSubscriberError(message: String?) : RemoteServerError(message)
    class UserBadCredentialsError(message: String?) : RemoteServerError(message)
    class UserIncorrectPinCodeError(message: String?) : RemoteServerError(message)
    /**
     * Takes no argument and always passes null, so this error never carries a message of its own.
     */
    class UserPasswordsDoNotMatchError : RemoteServerError(null)

    class SignOutError(message: String?) : RemoteServerError(message)

    /**
     * These Player-prefixed cases are separate from the Player hierarchy in this package, which
     * extends Failure directly rather than RemoteServerError.
     */
    class PlayerNotLoggedInError(message: String?) : RemoteServerError(message)
    class PlayerNotEnoughMoney(message: String?) : RemoteServerError(message)
    class PlayerRestrictedContentError(message: String?) : RemoteServerError(message)
    class PlayerGeoBlockedError(message: String?) : RemoteServerError(message)
    class PlayerPurchaseFirstError(message: String?) : RemoteServerError(message)
    class PlayerInvalidCredentialsError(message: String?) : RemoteServerError(message)
    class PlayerAssetNotFoundError(message: String?) : RemoteServerError(message)
    class PlayerAccountBlockedError(message: String?) : RemoteServerError(message)
    class PlayerPlayedOnAnotherDeviceError(message: String?) : RemoteServerError(message)
    class PlayerNotPlayedError(message: String?) : RemoteServerError(message)
    class PlayerGeneralUnhandledError(message: String?) : RemoteServerError(message)
    class PlayerCannotPlayAssetError(message: String?) : RemoteServerError(message)
    class PlayerStreamLimitReachedForHouseholdError(message: String?) : RemoteServerError(message)
    class PlayerStreamLimitReachedForSubscriberError(message: String?) : RemoteServerError(message)
    class PlayerDeviceTypeIsNotAllowedError(message: String?) : RemoteServerError(message)

    class AssetCannotFindError(message: String?) : RemoteServerError(message)
    class AssetCannotAddToPlaylistError(message: String?) : RemoteServerError(message)
    class AssetCannotBeDownloaded(message: String?) : RemoteServerError(message)

    class ProductsFetchingError(message: String?) : RemoteServerError(message)
    class QrCodeProblem(message: String?) : RemoteServerError(message)
    class ConsumedError(message: String?) : RemoteServerError(message)

    /**
     * UnknownServerError and SessionExpired default their message to null, so they can be built
     * with no arguments. The other server cases next to them need a message passed in explicitly.
     */
    class UnknownServerError(message: String? = null) : RemoteServerError(message)
    class ServerUnauthorizedError(message: String?) : RemoteServerError(message)
    class ServerGeneralUnhandledError(message: String?) : RemoteServerError(message)
    class ServerError500(message: String?) : RemoteServerError(message)

    class SessionExpired(message: String? = null) : RemoteServerError(message)

    /**
     * AdBannerNotFound and AudioTrackSwitchError sit in the same sealed hierarchy as the server
     * failures, so any exhaustive when over RemoteServerError must handle them as well.
     */
    class AdBannerNotFound(message: String?) : RemoteServerError(message)

    class AudioTrackSwitchError(message: String?) : RemoteServerError(message)
}
