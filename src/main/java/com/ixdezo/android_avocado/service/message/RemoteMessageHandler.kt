/*
 * Defines how push actions, URIs and intents are turned into typed message info, along with the
 * key names, content types, action names and button actions used to read message data. Maps of
 * message fields become info objects through companion fromMap factories. String values are
 * matched to enums without regard to case through fromValue.
 */
package com.ixdezo.android_avocado.service.message

import android.content.Intent
import android.net.Uri

interface RemoteMessageHandler {
    /**
     * Always returns an Action, never null, so implementations must choose one even for an unknown
     * or null action.
     */
    fun parseAction(action: String?): Action
    fun parseUri(uri: Uri): RemoteMessageInfo?
    fun parseIntent(intent: Intent): RemoteMessageInfo?

    enum class Key(val value: String) {
        // Each value is the literal key looked up in the message data map.
        TITLE("title"),
        MESSAGE("body"),
        ICON_URL("iconurl"),
        CONTENT_TYPE("contenttype"),
        CONTENT_ID("contentid"),
        AUTH_CODE("authcode"),
        PROVIDER("provider"),
        OPENABLE("openable"),
        PACKAGE_ID("productid"),
        BUTTON_ACTION_ID("button_actionid")
    }

    sealed class RemoteMessageInfo(val contentType: ContentType) {
        class PackageMessage(val packageId: String?, val buttonAction: ButtonAction?, contentType: ContentType) : RemoteMessageInfo(contentType) {
            companion object {
                /**
                 * A missing key gives a null packageId and the UNDEFINE button action, while a
                 * non-String value under either key throws ClassCastException.
                 */
                fun fromMap(map: Map<String, Any?>): PackageMessage {
                    return PackageMessage(
                        packageId = map[Key.PACKAGE_ID.value] as String?,
                        buttonAction = ButtonAction.fromValue(map[Key.BUTTON_ACTION_ID.value] as String?),
                        contentType = ContentType.PACKAGE
                    )
                }
            }
        }

        /**
         * All fields default to empty strings except contentType, which every caller must supply.
         */
        class ContentInfo(val contentId: String = "", val contentTitle: String = "", val provider: String = "", contentType: ContentType) :
            RemoteMessageInfo(contentType = contentType)

        class CodeInfo(val authCode: String?, contentType: ContentType) : RemoteMessageInfo(contentType = contentType) {
            companion object {
                /**
                 * Reads the literal key "code", not Key.AUTH_CODE's value "authcode", and always
                 * tags the result as CONNECT_DEVICE.
                 */
                fun fromMap(map: Map<String, Any?>): CodeInfo {
                    return CodeInfo(
                        authCode = map["code"] as String?,
                        contentType = ContentType.CONNECT_DEVICE
                    )
                }
            }
        }
    }

    enum class ContentType(val value: String) {
        MOVIE("Movie"),
        SERIES("Series"),
        SPORT_EVENT("Sport_Event"),
        LIVE_CHANNEL("Live_Channel"),
        CONTENT_GROUP("Content_Group"),
        CONTENT_AREA("Content_Area"),
        MATCH_CENTER("Match_Center"),
        PROMO_CODE("Promo_Code"),
        SETTING_DOWNLOAD("Setting_Download"),
        DOWNLOADS("Downloads"),
        /**
         * Its wire value differs from its name, so fromValue matches "authorization", not
         * "connect_device".
         */
        CONNECT_DEVICE("Authorization"),
        QA("Qa"),
        PACKAGE("Package");

        companion object {
            // Only these types can be resolved from a message value; others give null
            fun fromValue(value: String?): ContentType? {
                // Compares in lower case, and a null value matches nothing, so it returns null.
                // Example: "LIVE_CHANNEL" gives LIVE_CHANNEL, while "series" gives null because
                // SERIES is not in the list.
                val valueInLowerCase = value?.lowercase()
                return listOf(
                    MOVIE,
                    LIVE_CHANNEL,
                    CONTENT_GROUP,
                    CONTENT_AREA,
                    MATCH_CENTER,
                    SPORT_EVENT,
                    PACKAGE,
                    PROMO_CODE,
                    SETTING_DOWNLOAD,
                    CONNECT_DEVICE
                )
                    .firstOrNull { it.value.lowercase() == valueInLowerCase }
            }
        }
    }

    enum class Action(val actionName: String) {
        PROMOTION("com.ixdezo.android_avocado.ACTION_PROMOTION"),
        DEFAULT("com.ixdezo.android_avocado.ACTION_DEFAULT"),
        DEEP_LINK("com.ixdezo.android_avocado.DEEP_LINK")
    }

    enum class ButtonAction(val value: String) {
        UNDEFINE(""),
        PACKAGE_ACTIVATE("Package_Activate"),
        PACKAGE_MORE("Package_More");

        companion object {
            /**
             * Example: "package_more" gives PACKAGE_MORE, while null or any unlisted value falls
             * to UNDEFINE, so this never returns null.
             */
            fun fromValue(value: String?): ButtonAction {
                val valueInLowerCase = value?.lowercase()
                return when (valueInLowerCase) {
                    PACKAGE_ACTIVATE.value.lowercase() -> PACKAGE_ACTIVATE
                    PACKAGE_MORE.value.lowercase() -> PACKAGE_MORE
                    else -> UNDEFINE
                }
            }
        }
    }
}
