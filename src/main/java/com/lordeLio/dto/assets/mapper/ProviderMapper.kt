/*
 * Chooses a logo and a provider value from whether an item is popular.
 */
package com.lordeLio.dto.assets.mapper

class ProviderMapper {

    fun mapToLogo(isPopular: Boolean?, channelLogoUrl: String?): String? = when(isPopular == true) {
        true -> channelLogoUrl ?: ""
        else -> ""
    }

    /**
     * This is the inverse of mapToLogo. Popular items get "epg", and others get the logo URL, or
     * "" when it is null.
     */
    fun mapToProvider(isPopular: Boolean?, channelLogoUrl: String?): String? = when(isPopular == true) {
        true -> "epg"
        else -> channelLogoUrl ?: ""
    }
}
