/*
 * Models every destination a deep link can resolve to as a closed set of variants, so a `when`
 * over DeepLinkTarget can cover each case. Most variants carry a content type and the menu to
 * open, with defaults of HOME, PROFILE or SEARCH depending on the variant. PackageInfo and
 * CodeInfo can also be built from a map of query parameters through their companion `fromMap`,
 * which fixes the content type itself.
 */
package tv.oneplusone.deeplink.api.models

sealed interface DeepLinkTarget {
    /**
     * contentType has no default and accepts null, so every caller must pass it explicitly.
     */
    data class ContentInfo(
        val contentType: DeepLinkContentType?,
        val contentId: String = "",
        val contentTitle: String = "",
        val provider: String = "",
        val isGlobal: Boolean = false,
        val menuType: MenuType? = MenuType.HOME,
    ) : DeepLinkTarget

    data class PackageInfo(
        val packageId: String? = null,
        val buttonAction: ButtonAction? = null,
        val contentType: DeepLinkContentType = DeepLinkContentType.PACKAGE,
        val menuType: MenuType? = MenuType.HOME,
        val isGlobal: Boolean = false,
    ) : DeepLinkTarget {
        companion object {
            // Builds the target from the deep link's query parameters.
            fun fromMap(
                map: Map<String, Any?>,
                menuType: MenuType = MenuType.HOME,
                isGlobal: Boolean = false,
            ): PackageInfo {
                // Each `as String?` cast yields null for a missing key but throws
                // ClassCastException if the value is present and not a String; contentType is
                // forced to PACKAGE whatever the map holds.
                return PackageInfo(
                    packageId = map[DeepLinkQueryParam.PACKAGE_ID.value] as String?,
                    buttonAction = ButtonAction.fromValue(map[DeepLinkQueryParam.BUTTON_ACTION_ID.value] as String?),
                    menuType = menuType,
                    isGlobal = isGlobal,
                    contentType = DeepLinkContentType.PACKAGE
                )
            }
        }
    }

    data class CodeInfo(
        val authorizationCode: String?,
        val contentType: DeepLinkContentType,
        val menuType: MenuType? = MenuType.HOME,
        val isGlobal: Boolean = false,
    ) : DeepLinkTarget {

        companion object {
            // Builds the target from the deep link's query parameters.
            fun fromMap(
                map: Map<String, Any?>,
                menuType: MenuType,
                isGlobal: Boolean
            ): CodeInfo {
                // Only the "code" key is read; the content type is always CONNECT_DEVICE.
                return CodeInfo(
                    authorizationCode = map["code"] as String?,
                    menuType = menuType,
                    isGlobal = isGlobal,
                    contentType = DeepLinkContentType.CONNECT_DEVICE
                )
            }
        }
    }

    data class PackageDetails(
        val packageId: String?,
        val contentType: DeepLinkContentType,
    ) : DeepLinkTarget

    data object NoneTarget : DeepLinkTarget {
        /**
         * Overrides the data object's generated toString, which would otherwise print
         * "NoneTarget".
         */
        override fun toString(): String = "None"
    }

    data class Giveaway(val campaign: String?, val menuType: MenuType = MenuType.PROFILE) :
        DeepLinkTarget

    data class AccountCreate(
        val contentType: DeepLinkContentType = DeepLinkContentType.ACCOUNT_CREATE,
        val menuType: MenuType = MenuType.PROFILE,
    ) : DeepLinkTarget

    data class AccountInfo(
        val contentType: DeepLinkContentType,
        val menuType: MenuType,
    ) : DeepLinkTarget

    data class PromoCode(
        val promoCode: String = "",
        val menuType: MenuType = MenuType.PROFILE,
        val contentType: DeepLinkContentType? = DeepLinkContentType.PROMO_CODE,
    ) : DeepLinkTarget

    /**
     * crewUuid has no default and follows defaulted parameters, so callers must pass it by name or
     * supply all three arguments positionally.
     */
    data class ActorPage(
        val contentType: DeepLinkContentType = DeepLinkContentType.ACTOR_PAGE,
        val menuType: MenuType = MenuType.SEARCH,
        val crewUuid: String,
    ) : DeepLinkTarget

}
