package com.ixdezo.android.domain.model.billing

/**
 * The server's answer to an order request; 0 means the order went through, and an FTTB order the
 * line operator has still to connect goes through as a pending success.
 */
data class OrderStatusCode(val code: Int) {
    val isSuccess: Boolean
        get() = code == SUCCESS || isFTTBPendingSuccess()

    fun isFTTBPendingSuccess(): Boolean = code == FTTB_PENDING_SUCCESS

    companion object {
        const val SUCCESS = 0
        const val FTTB_PENDING_SUCCESS = 200
    }
}
