/*
 * Maps item ids to position ranges and back behind TabPositionProvider, keeping two
 * insertion-ordered maps that addIdRange fills together. getIdForPosition searches ranges for a
 * position, while getStartImage and getRangeStart read the pair stored for an id; each lookup
 * returns null when nothing matches.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import tabs.TabPositionProvider;

public final class BannerIdRangeIndex implements TabPositionProvider {
    private final Map<Integer, Pair<Integer, Integer>> rangesById = new LinkedHashMap<Integer, Pair<Integer, Integer>>();
    private final Map<Pair<Integer, Integer>, Integer> idByRange = new LinkedHashMap<Pair<Integer, Integer>, Integer>();

    /**
     * A repeated id overwrites its rangesById entry but leaves its old range in idByRange, so
     * positions in the old range still resolve to that id.
     */
    public final void addIdRange(int id, int startImage, int startRange, int endRange) {
        this.rangesById.put(id, new Pair<Integer, Integer>(startImage, startRange));
        this.idByRange.put(new Pair<Integer, Integer>(startRange, endRange), id);
    }

    // Returns the id whose range contains the position, both ends included.
    @Override
    public Integer getIdForPosition(int position) {
        // Linear scan in insertion order; when ranges overlap, the one added earliest wins.
        for (Pair<Integer, Integer> pair : this.idByRange.keySet()) {
            Pair<Integer, Integer> range = pair;
            if (position >= range.c().intValue() && position <= range.d().intValue()) {
                return this.idByRange.get(range);
            }
        }
        return null;
    }

    @Override
    public Integer getStartImage(int id) {
        Pair<Integer, Integer> it = rangesById.get(id);
        // Unknown ids give null rather than a default position.
        if (it == null) {
            return null;
        }
        return it.c();
    }

    @Override
    public Integer getRangeStart(int id) {
        Pair<Integer, Integer> it = rangesById.get(id);
        if (it == null) {
            return null;
        }
        return it.d();
    }
}
