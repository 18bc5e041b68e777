/*
 * Reports whether an asset has a playable episode. It flattens the episodes of every season into
 * one list, keeping season order and then episode order, and scans that list for the first item
 * whose isPlayable is true.
 */
package com.ixdezo.android_avocado.util;

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo$ContentItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.asset2.AssetModel;
import app.asset2.Season2;
import kotlin.collections.CollectionsKt;

public abstract class AssetUtils {

    public static final boolean hasPlayableItem(AssetModel assetModel) {
        Object found;
        // A null model or a null season list gives false without scanning.
        List<Season2> seasons = assetModel != null ? assetModel.getSeasons() : null;
        if (seasons == null) {
            return false;
        }
        List arrayList = new ArrayList();
        for (Season2 season : seasons) {
            CollectionsKt.addAll(arrayList, season.getEpisodes());
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Episodes are cast to AssetAuxInfo$ContentItem. The scan stops at the first playable
            // one: with seasons [[a, b], [c]] where only c is playable, it checks a, then b, then
            // c, and returns true.
            if (((AssetAuxInfo$ContentItem) found).isPlayable()) {
                break;
            }
        }
        AssetAuxInfo$ContentItem item = (AssetAuxInfo$ContentItem) found;
        if (item != null) {
            // The found item was picked for isPlayable being true, so this returns true; when
            // nothing matched, found is null and the result is false.
            return item.isPlayable();
        }
        return false;
    }

}
