/*
 * Base for responses whose outcome is a status string plus optional error and message texts.
 */
package app.data.purchase

import com.google.gson.annotations.SerializedName

abstract class BaseResponse {
    @SerializedName("status") private var status: String? = null

    @SerializedName("error") var error: String? = null
        private set

    @SerializedName("message") var message: String? = null
        private set

    /**
     * The comparison is case-sensitive, and a null status yields false.
     */
    val isSuccess: Boolean
        get() = "success" == status

    companion object
}
