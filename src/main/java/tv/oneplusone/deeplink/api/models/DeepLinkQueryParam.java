/*
 * Names the query parameters a deep link can carry, and each constant holds its exact key; several
 * keys differ from the constant name, such as MESSAGE mapping to body.
 */
package tv.oneplusone.deeplink.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLinkQueryParam {

    TITLE("title"),
    MESSAGE("body"),
    ICON_URL("iconurl"),
    CONTENT_TYPE("contenttype"),
    CONTENT_ID("contentid"),
    AUTH_CODE("authcode"),
    PROVIDER("provider"),
    OPENABLE("openable"),
    PACKAGE_ID("productid"),
    BUTTON_ACTION_ID("button_actionid");

    private static final EnumEntries<DeepLinkQueryParam> $ENTRIES = EnumEntriesKt.enumEntries(values());

    DeepLinkQueryParam(final String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue(){
        return value;
    }
}
