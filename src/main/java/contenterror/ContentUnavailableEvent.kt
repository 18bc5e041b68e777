package contenterror

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload

/**
 * Asks the screen to open the content-unavailable error screen with the texts of the payload.
 */
data class ContentUnavailableEvent(val payload: ContentUnavailableErrorPayload) : ActionEvent
