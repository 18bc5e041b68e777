/*
 * Looks up the CompilationType that matches a compilation entity's type string, using the table in
 * CompilationType. Entries are scanned in EnumMap key order, and the first whose string equals the
 * entity's type wins. When none matches, including when the type is null, the result is UNDEFINED,
 * which has no entry of its own.
 */
package com.ixdezo.android.wildfire.network.model.filter;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CompilationEntityKt {
    public static final CompilationType compilationType(CompilationEntity compilationEntity) {
        Intrinsics.checkNotNullParameter(compilationEntity, "<this>");
        Iterator iterator = CompilationType.Companion.getMap().entrySet().iterator();
        Object foundEntry;
        while (true) {
            if (!iterator.hasNext()) {
                foundEntry = null;
                break;
            }
            foundEntry = iterator.next();
            if (Intrinsics.areEqual(((Map.Entry) foundEntry).getValue(), compilationEntity.getType())) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) foundEntry;
        if (entry != null) {
            CompilationType compilationType = (CompilationType) entry.getKey();
            if (compilationType != null) {
                return compilationType;
            }
        }
        return CompilationType.UNDEFINED;
    }
}
