package app.event

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.core.navigation.ActionEvent

sealed class ResultEvent : ActionEvent {

    data class ChangeResult(val message: String, val isSuccess: Boolean) : ResultEvent()

    /**
     * failure may be null, so handlers must accept an unspecified error.
     */
    data class Error(val failure: Failure?) : ResultEvent()
}
