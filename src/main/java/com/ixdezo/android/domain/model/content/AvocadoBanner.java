package com.ixdezo.android.domain.model.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface AvocadoBanner extends AreaElement{
    public Type getType();
    public String getTitle();
    int getPosition();

    enum Type{
        CONTENT_AREA,
        RATE_APP,
        SUBSCRIPTION,
        AUTH;
        /**
         * The nested enum caches its entries once; getEntries() returns that shared read-only
         * list, not a fresh array.
         */
        private static final EnumEntries<AvocadoBanner.Type> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<AvocadoBanner.Type> getEntries() {
            return ENTRIES;
        }
    }
}
