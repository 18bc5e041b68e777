/*
 * Lists intent action strings, and each constant holds the full action name that getActionName
 * returns; getEntries exposes all three constants as a list built once when the class loads.
 */
package tv.oneplusone.deeplink.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntentAction {
    PROMOTION("com.ixdezo.android_avocado.ACTION_PROMOTION"),
    DEFAULT("com.ixdezo.android_avocado.ACTION_DEFAULT"),
    DEEP_LINK("com.ixdezo.android_avocado.DEEP_LINK");

    private static final EnumEntries<IntentAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    IntentAction(final String actionName) {
        this.actionName = actionName;
    }

    private final String actionName;

    public static EnumEntries<IntentAction> getEntries() {
        return $ENTRIES;
    }

    public final String getActionName(){
        return actionName;
    }
}
