/*
 * Lists deep-link content types, each paired with its wire string, and parses such strings back
 * into a type without regard to letter case.
 */
package tv.oneplusone.deeplink.api.models

enum class DeepLinkContentType(val value: String) {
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
     * The wire string here differs from the constant name, so matching goes by value, not by name.
     */
    CONNECT_DEVICE("Authorization"),
    QA("Qa"),
    PACKAGE("Package"),
    PACKAGE_DETAILS("Package_Details"),
    ACCOUNT_CREATE("Account_Create"),
    ACCOUNT_INFO("Account_Info"),
    ACTOR_PAGE("Actor_Page"),
    MY_VIDEO("My_Video"),
    /**
     * A new constant is recognized by fromValue only once a branch for it is added below.
     */
    GIVEAWAYS("Giveaways");

    companion object {
        /**
         * Input and each value are lowercased before comparing, so "SPORT_EVENT" and "sport_event"
         * both give SPORT_EVENT; null or any string not in a branch gives null, which callers must
         * handle.
         */
        fun fromValue(input: String?): DeepLinkContentType? {
            return when (input?.lowercase()) {
                MOVIE.value.lowercase() -> MOVIE
                LIVE_CHANNEL.value.lowercase() -> LIVE_CHANNEL
                CONTENT_GROUP.value.lowercase() -> CONTENT_GROUP
                CONTENT_AREA.value.lowercase() -> CONTENT_AREA
                MATCH_CENTER.value.lowercase() -> MATCH_CENTER
                SPORT_EVENT.value.lowercase() -> SPORT_EVENT
                PACKAGE.value.lowercase() -> PACKAGE
                PROMO_CODE.value.lowercase() -> PROMO_CODE
                SETTING_DOWNLOAD.value.lowercase() -> SETTING_DOWNLOAD
                CONNECT_DEVICE.value.lowercase() -> CONNECT_DEVICE
                PACKAGE_DETAILS.value.lowercase() -> PACKAGE_DETAILS
                ACCOUNT_CREATE.value.lowercase() -> ACCOUNT_CREATE
                ACCOUNT_INFO.value.lowercase() -> ACCOUNT_INFO
                ACTOR_PAGE.value.lowercase() -> ACTOR_PAGE
                MY_VIDEO.value.lowercase() -> MY_VIDEO
                GIVEAWAYS.value.lowercase() -> GIVEAWAYS
                else -> null
            }
        }
    }
}
