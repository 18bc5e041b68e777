/*
 * Holds a device's id and type for Gson under matching keys.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class DeviceData(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceType") val deviceType: String,
)
