/*
 * Holds OS name and version; Gson writes androidVersion as version.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class OsData(
    @SerializedName("system") val system: String,
    @SerializedName("version") val androidVersion: String,
)
