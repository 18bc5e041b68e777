package app.event

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.core.navigation.ActionEvent

sealed class ResultEvent : ActionEvent {

    data class ChangeResultEvent(val message: String, val isSuccess: Boolean) : ResultEvent()

    /**
     * failure may be null, so handlers must accept an unspecified error.
     */
    data class ErrorEvent(val failure: Failure?) : ResultEvent()

    /**
     * A change went through and the screen has nothing to show but to close.
     */
    object EmptyCallback : ResultEvent()
}
