/*
 * Maps each content area to the string it carries in a deep link, read back through getValue;
 * every value is kept exactly as listed, including its letter case.
 */
package tv.oneplusone.deeplink.api.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLinkContentArea {

    SPORT("Sport"),
    MOVIES("MOVIES"),
    SERIES("series"),
    EDUCATION("education"),
    LIVE_CHANNELS("live-channels"),
    ADULT("adult"),
    CARTOONS("cartoons"),
    TV_SHOWS("tv-shows");

    private static final EnumEntries<DeepLinkContentArea> $ENTRIES = EnumEntriesKt.enumEntries(values());

    DeepLinkContentArea(final String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue(){
        return value;
    }
}
