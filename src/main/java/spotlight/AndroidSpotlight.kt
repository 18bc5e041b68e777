package spotlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam

/**
 * The "android_spotlight" remote config: whether spotlights are shown at all, whether the user may
 * close one, and how long a closed or clicked spotlight stays hidden. A timeout left out keeps the
 * spotlight hidden.
 */
@Keep
data class AndroidSpotlight(
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("isCloseAllowed") val isCloseAllowed: Boolean = false,
    @SerializedName("isClickTimeoutEnabled") val isClickTimeoutEnabled: Boolean = false,
    @SerializedName("closeTimeout") val closeTimeout: TimePeriodRemoteConfigParam? = null,
    @SerializedName("hideTimeout") val hideTimeout: TimePeriodRemoteConfigParam? = null
)
