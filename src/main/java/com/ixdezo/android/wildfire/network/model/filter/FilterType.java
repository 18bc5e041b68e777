/*
 * Filter kinds with a two-way link to entity type strings, used by Jackson to read and write the
 * enum. The static EnumMap holds one string per constant. forValue scans it to turn a JSON string
 * into a constant, and toValue scans it the other way when serializing.
 */
package com.ixdezo.android.wildfire.network.model.filter;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.EnumMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FilterType {
    TAGS,
    CATEGORY,
    GENRE,
    RATING,
    YEAR,
    COUNTRY,
    AUDIO_TRACK,
    SUBTITLE,
    ;

    private static final EnumEntries<FilterType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<FilterType, String> map;

    public static EnumEntries<FilterType> getEntries() {
        return entries;
    }

    /**
     * Matching is exact. A string with no entry throws NoSuchElementException instead of returning
     * null, so Jackson fails to deserialize that value.
     */
    @JsonCreator
    public static FilterType forValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        for (Map.Entry<FilterType, String> entry : map.entrySet()) {
            if (Intrinsics.areEqual(entry.getValue(), value)) {
                return entry.getKey();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Every constant currently has an entry, so each one finds a value here. A constant added
     * without a map entry would throw when serialized.
     */
    @JsonValue
    public final String toValue() {
        for (Map.Entry<FilterType, String> entry : map.entrySet()) {
            if (entry.getKey() == this) {
                return entry.getValue();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    static {
        // Entries must stay one-to-one: if two constants shared a string, forValue would return
        // the one declared first.
        EnumMap enumMap = new EnumMap(FilterType.class);

        enumMap.put(TAGS, "TagsFilterElementEntity");

        enumMap.put(CATEGORY, "CategoryFilterElementEntity");

        enumMap.put(GENRE, "GenresFilterElementEntity");

        enumMap.put(RATING, "RatingFilterElementEntity");

        enumMap.put(YEAR, "ReleaseYearFilterElementEntity");

        enumMap.put(COUNTRY, "CountriesFilterElementEntity");

        enumMap.put(AUDIO_TRACK, "AudioTrackFilterElementEntity");

        enumMap.put(SUBTITLE, "SubTitleFilterElementEntity");

        map = enumMap;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
