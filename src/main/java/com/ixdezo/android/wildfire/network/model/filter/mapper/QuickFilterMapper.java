/*
 * Converts compilation entities into QuickFilter values based on a compilation type that
 * CompilationEntityKt.compilationType works out from the entity. Four types map straight to
 * Predefined subclasses that carry id, display name and image. LINK and CONTENT_GROUP also need
 * link or assetId and throw IllegalStateException when it is null. mapList uses the Mapper
 * interface's default implementation.
 */
package com.ixdezo.android.wildfire.network.model.filter.mapper;

import com.ixdezo.android.domain.model.filter.QuickFilter;
import com.ixdezo.android.wildfire.network.model.filter.CompilationEntity;
import com.ixdezo.android.wildfire.network.model.filter.CompilationEntityKt;
import com.ixdezo.android.wildfire.network.model.filter.CompilationType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.ixdezo.android.core.data.Mapper;

public final class QuickFilterMapper implements Mapper<CompilationEntity, QuickFilter> {

    @Override
    public QuickFilter mapSingle(CompilationEntity source) {
        // The switch uses this derived type, not a field read directly from the entity, so the
        // rules for choosing it live in compilationType.
        CompilationType type = CompilationEntityKt.compilationType(source);
        switch (type) {
            case PURCHASED:
                return new QuickFilter.Predefined.Purchased(source.getId(), source.getDisplayName(), source.getImage());
            case SUBSCRIPTION:
                return new QuickFilter.Predefined.Subscription(source.getId(), source.getDisplayName(), source.getImage());
            case DOWNLOADABLE:
                return new QuickFilter.Predefined.Downloadable(source.getId(), source.getDisplayName(), source.getImage());
            case BUY:
                return new QuickFilter.Predefined.Buy(source.getId(), source.getDisplayName(), source.getImage());
            case LINK:
                String link = source.getLink();
                // Only null is rejected here; any non-null link, even an empty one, is passed
                // through.
                if (link != null) {
                    return new QuickFilter.Link(source.getId(), source.getDisplayName(), source.getImage(), link);
                } else {
                    throw new IllegalStateException("invalid server response, field **link** should be present".toString());
                }
            case CONTENT_GROUP:
                String assetId = source.getAssetId();
                if (assetId != null) {
                    return new QuickFilter.ContentGroup(source.getId(), source.getDisplayName(), source.getImage(), assetId);
                } else {
                    throw new IllegalStateException("invalid server response, field **assetId** should be present".toString());
                }
            // UNDEFINED still gives a usable QuickFilter with the shared fields, so an
            // unrecognised compilation does not fail the list.
            case UNDEFINED:
                return new QuickFilter.Undefined(source.getId(), source.getDisplayName(), source.getImage());
            default:
                // Reached only by a CompilationType constant that has no case above, which makes a
                // newly added constant fail loudly here.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List<QuickFilter> mapList(List<? extends CompilationEntity> sources) {
        return Mapper.DefaultImpls.mapList(this, sources);
    }
}
