/*
 * Describes one remotely configured info banner as a Gson-mapped tree: identity and target screen,
 * translated texts, optional position, colors, show and close behavior, and optional audience
 * filters. Every field has a default, so an empty JSON object still yields a banner with isEnabled
 * and isClosable false and white text on a white gradient.
 */
package com.ixdezo.config.firebase.model.info_banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam

@Keep
data class InfoBannerRemoteConfig(
    @SerializedName("id") val id: String = "",
    @SerializedName("version") val version: Int = 1,
    @SerializedName("screen") val screen: String = "",
    @SerializedName("translations") val translations: Map<String, String> = emptyMap(),
    @SerializedName("position") val position: Int? = null,
    @SerializedName("ui") val uiConfig: UIConfig = UIConfig(),
    @SerializedName("behavior") val behaviorConfig: BehaviorConfig = BehaviorConfig(),
    @SerializedName("business") val businessConfig: BusinessConfig? = null,
) {
    @Keep
    data class UIConfig(
        @SerializedName("background") val background: BackgroundUIConfig = BackgroundUIConfig(),
        @SerializedName("textColor") val textColor: String = "#FFFFFF",
        @SerializedName("closeButtonTint") val closeButtonTint: String? = null,
    )

    @Keep
    data class BackgroundUIConfig(
        @SerializedName("gradientStartColor") val gradientStartColor: String = "#FFFFFF",
        @SerializedName("gradientEndColor") val gradientEndColor: String = "#FFFFFF",
    )

    @Keep
    data class BehaviorConfig(
        @SerializedName("isEnabled") val isEnabled: Boolean = false,
        @SerializedName("isClosable") val isClosable: Boolean = false,
        @SerializedName("maxCloseCount") val maxCloseCount: Int? = null,
        @SerializedName("showCooldown") val showCooldown: TimePeriodRemoteConfigParam? = null,
    )

    @Keep
    data class BusinessConfig(
        @SerializedName("isAuth") val isAuth: Boolean? = null,
        @SerializedName("profileType") val profileType: List<ProfileType>? = null,
        @SerializedName("userType") val userType: List<UserType>? = null,
    )

    @Keep
    enum class UserType {
        /**
         * Gson matches the lowercase JSON strings to these constants through the serialized names,
         * not the constant names.
         */
        @SerializedName("fttb")
        FTTB,

        @SerializedName("otp")
        OTP
    }

    @Keep
    enum class ProfileType {
        /**
         * Profile strings must match these capitalized names exactly; an unmatched string decodes
         * to null.
         */
        @SerializedName("Adult")
        ADULT,

        @SerializedName("Child")
        CHILD,

        @SerializedName("Admin")
        ADMIN
    }
}
