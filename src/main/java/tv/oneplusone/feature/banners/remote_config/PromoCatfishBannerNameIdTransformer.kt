/*
 * Converts catfish banner types to the names used in remote config and back. The two directions
 * are not inverses: each warning type shares its base type's name, so reading that name back gives
 * the base type, never the warning.
 */
package tv.oneplusone.feature.banners.remote_config

import tv.oneplusone.feature.banners.data.type.CatfishBannerType

class PromoCatfishBannerNameIdTransformer() {

    /**
     * Any type not listed here, such as NONE, falls through to an empty string.
     */
    fun toRemoteConfigName(remoteConfigBannerName: CatfishBannerType): String = when (remoteConfigBannerName) {
        CatfishBannerType.LIGHT_START -> "light_start"
        CatfishBannerType.SUPER_POWER -> "super_power"
        CatfishBannerType.SUPER_POWER_STATE_2 -> "super_power_state_2"
        CatfishBannerType.SUPER_POWER_PLUS -> "super_power_plus"
        CatfishBannerType.NASNAGA -> "nasnaga"
        CatfishBannerType.KINO_ULTRA -> "kino_ultra"
        CatfishBannerType.BLOCKED -> "blocked"
        CatfishBannerType.NASNAGA_WARNING -> "nasnaga"
        CatfishBannerType.KINO_ULTRA_WARNING -> "kino_ultra"
        else -> ""
    }

    /**
     * Any name not matched exactly, including a different letter case, gives NONE.
     */
    fun fromRemoteConfigName(remoteConfigBannerName: String): CatfishBannerType = when (remoteConfigBannerName) {
        "super_power" -> CatfishBannerType.SUPER_POWER
        "super_power_state_2" -> CatfishBannerType.SUPER_POWER_STATE_2
        "blocked" -> CatfishBannerType.BLOCKED
        "super_power_plus" -> CatfishBannerType.SUPER_POWER_PLUS
        "kino_ultra" -> CatfishBannerType.KINO_ULTRA
        "nasnaga" -> CatfishBannerType.NASNAGA
        "light_start" -> CatfishBannerType.LIGHT_START
        else -> CatfishBannerType.NONE
    }
}
