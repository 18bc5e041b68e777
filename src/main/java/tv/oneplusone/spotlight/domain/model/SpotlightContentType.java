package tv.oneplusone.spotlight.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Content kinds, each carrying a display string. For example, ASSET maps to "Movie" and UNKNOWN
 * maps to "Unknown".
 */
public enum SpotlightContentType {
    ASSET("Movie"),
    SPORT_EVENT("Sport_Event"),
    LIVE_CHANNEL("Live_Channel"),
    CONTENT_GROUP("Content_Group"),
    CONTENT_AREA("Content_Area"),
    MATCH_CENTER("Match_Center"),
    UNKNOWN("Unknown");

    private final String value;
    /**
     * The entries list is built from values() once, when the class loads.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private SpotlightContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
