package app.data.purchase

import f9.c_2

abstract class BaseResponse {
    @c_2("status") private var status: String? = null

    @c_2("error") var error: String? = null
        private set

    @c_2("message") var message: String? = null
        private set

    /**
     * A missing or null status reads as failure.
     */
    val isSuccess: Boolean
        get() = "success" == status

    companion object
}
