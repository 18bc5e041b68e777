/*
 * Builds the texts shown for a content-unavailable error by matching each ContentUnavailableError
 * case to a ContentUnavailableErrorPayload, reading every string through
 * ResourceProvider.getStringOrEmpty. PromoOrderIdProvider is read only for promo order errors,
 * once per call, so the chosen texts follow the order id it returns at that moment. Four of the
 * five cases give the go-back-home button text, while the unknown error uses its own cinema-modal
 * title, subtitle, description and button. The server error and a non-matching promo order error
 * differ only in their title.
 */
package app.contenterror

import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android.domain.providers.PromoOrderIdProvider

/**
 * Holds no state of its own, so each toPayload result depends only on the error, the current
 * resources and the current promo order id.
 */
class ContentUnavailableErrorFactory(
    private val resourcesProvider: ResourceProvider,
    private val promoOrderIdProvider: PromoOrderIdProvider,
) {
    /**
     * The description is shown under the button; no payload opens a link.
     */
    fun toPayload(error: ContentUnavailableError): ContentUnavailableErrorPayload {
        // This when has no else branch, so a new ContentUnavailableError subtype stops it from
        // compiling until the subtype gets its own branch here.
        return when(error) {
            is ContentUnavailableError.ServerError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_server_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_generic_primary_text),
                buttonDescription = resourcesProvider.getStringOrEmpty(R.string.error_generic_description),
                btnText = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                btnActionUrl = null,
                subtitleActionUrl = null
            )
            is ContentUnavailableError.NotFoundError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_content_not_found_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_content_not_found_subTitle),
                buttonDescription = resourcesProvider.getStringOrEmpty(R.string.error_content_not_found_description),
                btnText = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                btnActionUrl = null,
                subtitleActionUrl = null
            )

            is ContentUnavailableError.PromoOrderError -> {
                // A promo order error for the promo order id of PromoOrderIdProvider shows the
                // zero-promo texts. Any other order id gets the generic texts.
                if (error.orderId == promoOrderIdProvider.getOrderId()) {
                    // Example: with a provider order id of "A", PromoOrderError(orderId = "A")
                    // lands here and gets the error_zero_promo title, subtitle and description.
                    ContentUnavailableErrorPayload(
                        title = resourcesProvider.getStringOrEmpty(R.string.error_zero_promo_title),
                        subtitle = resourcesProvider.getStringOrEmpty(R.string.error_zero_promo_subTitle),
                        buttonDescription = resourcesProvider.getStringOrEmpty(R.string.error_zero_promo_description),
                        btnText = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                        btnActionUrl = null,
                        subtitleActionUrl = null
                    )
                } else {
                    // The subtitle and description here are the same resources the server error
                    // uses; only the title switches to error_generic_title.
                    ContentUnavailableErrorPayload(
                        title = resourcesProvider.getStringOrEmpty(R.string.error_generic_title),
                        subtitle = resourcesProvider.getStringOrEmpty(R.string.error_generic_primary_text),
                        buttonDescription = resourcesProvider.getStringOrEmpty(R.string.error_generic_description),
                        btnText = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                        btnActionUrl = null,
                        subtitleActionUrl = null
                    )
                }
            }

            is ContentUnavailableError.AccessDeniedError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_access_denied_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_access_denied_sub_title),
                buttonDescription = resourcesProvider.getStringOrEmpty(R.string.error_access_denied_description),
                btnText = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                btnActionUrl = null,
                subtitleActionUrl = null
            )

            is ContentUnavailableError.UnknownError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_sub_title),
                buttonDescription = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_description),
                btnText = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_button),
                btnActionUrl = null,
                subtitleActionUrl = null
            )
        }
    }
}
