/*
 * Flattens EPG items into one list of all their programs, in item order then program order.
 */
package com.ixdezo.android.domain.model.live.epg;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EpgItemKt {
    public static final List<Program> toProgramsList(List<EpgItem> epgItems) {
        // Null input gives an empty list.
        if (epgItems == null) return CollectionsKt.emptyList();
        Iterable<EpgItem> items = epgItems;
        ArrayList<Program> programs = new ArrayList<>();
        for (EpgItem item : items) {
            List programList = item.getProgramList();
            // A null program list adds nothing rather than failing.
            if (programList == null) programList = CollectionsKt.emptyList();
            CollectionsKt.addAll(programs, (Iterable) programList);
        }
        return programs;
    }
}
