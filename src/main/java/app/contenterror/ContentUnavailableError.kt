package app.contenterror

/**
 * Why content can't be shown; ContentUnavailableErrorFactory gives each its error screen's texts.
 */
sealed class ContentUnavailableError {
    object ServerError : ContentUnavailableError()

    object NotFoundError : ContentUnavailableError()

    data class PromoOrderError(val displayName: String, val orderId: String) : ContentUnavailableError()

    object AccessDeniedError : ContentUnavailableError()

    object UnknownError : ContentUnavailableError()
}
