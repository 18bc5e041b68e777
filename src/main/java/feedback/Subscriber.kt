/*
 * Holds subscriber uuid and type; Gson writes userUuid as uuid.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class Subscriber(
    @SerializedName("uuid") val userUuid: String,
    @SerializedName("type") val type: String,
)
