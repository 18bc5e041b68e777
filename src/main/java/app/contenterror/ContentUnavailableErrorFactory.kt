package app.contenterror

import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import content.ContentInfo

/**
 * Maps each ContentUnavailableError to the texts and labels of its error screen.
 */
class ContentUnavailableErrorFactory(
    private val resourcesProvider: ResourceProvider,
    private val promoOrderIdProvider: ContentInfo,
) {
    /**
     * monitoringMetadata reaches the payload only for ServerError and NotFoundError. The promo
     * branches set it to null, and AccessDeniedError and UnknownError never pass it.
     */
    fun toPayload(error: ContentUnavailableError, monitoringMetadata: String? = null): ContentUnavailableErrorPayload {
        // UnknownError alone sets a tertiary button, and its tertiary label is an empty string
        // rather than null. ServerError, NotFoundError and AccessDeniedError use the success
        // button text for both the secondary and the tertiary label.
        return when(error) {
            is ContentUnavailableError.ServerError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_server_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_generic_primary_text),
                description = resourcesProvider.getStringOrEmpty(R.string.error_generic_description),
                button = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                secondaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                tertiaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                monitoringMetadata = monitoringMetadata
            )
            is ContentUnavailableError.NotFoundError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_content_not_found_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_content_not_found_subTitle),
                description = resourcesProvider.getStringOrEmpty(R.string.error_content_not_found_description),
                button = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                secondaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                tertiaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                monitoringMetadata = monitoringMetadata
            )

            is ContentUnavailableError.PromoOrderError -> {
                // A promo order error for the promo order id held by ContentInfo shows the
                // zero-promo texts. Any other order id gets the generic texts.
                if (error.orderId == promoOrderIdProvider.promoOrderId) {
                    // Both promo payloads have no tertiary label and no monitoring data, whatever
                    // metadata was passed in.
                    ContentUnavailableErrorPayload(
                        title = resourcesProvider.getStringOrEmpty(R.string.error_zero_promo_title),
                        subtitle = resourcesProvider.getStringOrEmpty(R.string.error_zero_promo_subTitle),
                        description = resourcesProvider.getStringOrEmpty(R.string.error_zero_promo_description),
                        button = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                        secondaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                        tertiaryLabel = null,
                        monitoringMetadata = null
                    )
                } else {
                    // This payload has the same shape as the zero-promo one; only the title,
                    // subtitle and description differ.
                    ContentUnavailableErrorPayload(
                        title = resourcesProvider.getStringOrEmpty(R.string.error_generic_title),
                        subtitle = resourcesProvider.getStringOrEmpty(R.string.error_generic_primary_text),
                        description = resourcesProvider.getStringOrEmpty(R.string.error_generic_description),
                        button = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                        secondaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                        tertiaryLabel = null,
                        monitoringMetadata = null
                    )
                }
            }

            is ContentUnavailableError.AccessDeniedError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_access_denied_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_access_denied_sub_title),
                description = resourcesProvider.getStringOrEmpty(R.string.error_access_denied_description),
                button = resourcesProvider.getStringOrEmpty(R.string.error_go_back_home),
                secondaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
                tertiaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_text),
            )

            is ContentUnavailableError.UnknownError -> ContentUnavailableErrorPayload(
                title = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_title),
                subtitle = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_sub_title),
                description = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_description),
                button = resourcesProvider.getStringOrEmpty(R.string.error_cinema_modal_button),
                secondaryLabel = resourcesProvider.getStringOrEmpty(R.string.success_button_as_textbutton),
                tertiaryLabel = "",
                tertiaryButton = resourcesProvider.getStringOrEmpty(R.string.error_iexpiredtoken_view_subscription)
            )
        }
    }
}
