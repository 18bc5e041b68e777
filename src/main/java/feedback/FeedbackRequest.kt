/*
 * Bundles feedback text with app version, network, device, OS and subscriber data for Gson, which
 * writes the feedback field under the key text.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("network") val network: String,
    @SerializedName("text") val feedback: String,
    @SerializedName("device") val deviceData: DeviceData,
    @SerializedName("os") val osData: OsData,
    @SerializedName("subscriber") val subscriberData: Subscriber,
)
