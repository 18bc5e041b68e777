/*
 * Two kinds of compilation group; their entries are cached once as an EnumEntries list and
 * returned by getEntries.
 */
package com.ixdezo.android.wildfire.network.model.filter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompilationGroupType {
    CRISPS,
    IMAGE,
    ;

    private static final EnumEntries<CompilationGroupType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CompilationGroupType> getEntries() {
        return entries;
    }
}
