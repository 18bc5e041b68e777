/*
 * Declares content-area and content-group calls. They list areas by filter, page groups and their
 * assets by offset and limit, fetch a product's area, and remove some or all assets from a group.
 * Only the "New" variants take a sortingType. The nested helper class maps an omitted sortingType
 * to null before delegating to those variants.
 */
package app.api;

import ej.a_2;
import ej.t;

import java.util.List;

public interface ContentAreaApi {
    t requestContentAreas(String filterId);

    t requestContentGroups(String contentAreaId, int offset, boolean isFiltering);

    t requestContentGroup(String cgId, int offset, int limit);

    t requestContentArea(String contentAreaId, String filterId);

    t requestCgWithAssets(String cgId, int offset, int limit);

    t requestNewCgWithAssets(String cgId, int offset, int limit, String sortingType);

    t requestAssetsByContentGroup(String cgId, int offset, int limit);

    t requestNewAssetsByContentGroup(String cgId, int offset, int limit, String sortingType);

    t requestProductContentArea(String productId);

    a_2 requestRemoveAssetsFromCG(String id, List assetIds);

    a_2 requestRemoveAllAssetsFromCG(String id);

    /**
     * Stateless static helpers that stand in for calls where sortingType was left out; each works
     * on whichever ContentAreaApi is passed.
     */
    public abstract class ContentAreaApiDefaults {
        public static t requestNewAssetsByContentGroupDefault(
                ContentAreaApi api,
                String cgId,
                int offset,
                int limit,
                String sortingType,
                int defaultsMask,
                Object superCallMarker
        ) {
            // Any non-null superCallMarker is rejected with UnsupportedOperationException; only a
            // null marker reaches the delegate call.
            if (superCallMarker == null) {
                // Bit 8 marks the fourth argument, sortingType, as omitted. A mask of 8 or 12
                // forwards null, while a mask of 0 or 7 forwards the given value.
                if ((defaultsMask & 8) != 0) {
                    sortingType = (String)null;
                }

                return api.requestNewAssetsByContentGroup(cgId, offset, limit, sortingType);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestNewAssetsByContentGroup");
            }
        }

        public static t requestNewCgWithAssetsDefault(
                ContentAreaApi api,
                String cgId,
                int offset,
                int limit,
                String sortingType,
                int defaultsMask,
                Object superCallMarker
        ) {
            if (superCallMarker == null) {
                // Same bit rule as the other helper: with defaultsMask 8, the given sortingType is
                // dropped and null goes to requestNewCgWithAssets.
                if ((defaultsMask & 8) != 0) {
                    sortingType = (String)null;
                }

                return api.requestNewCgWithAssets(cgId, offset, limit, sortingType);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestNewCgWithAssets");
            }
        }
    }
}
