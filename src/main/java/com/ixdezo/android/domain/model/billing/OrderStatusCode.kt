package com.ixdezo.android.domain.model.billing

/**
 * The server's answer to an order request; 0 means the order went through.
 */
data class OrderStatusCode(val code: Int) {
    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 0
    }
}
