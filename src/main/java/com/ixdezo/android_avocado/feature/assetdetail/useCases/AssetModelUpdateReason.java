/*
 * Closed set of reasons an asset model update can carry.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases;

public enum AssetModelUpdateReason {
    OFFLINE_REQUEST,
    ONLINE_REQUEST,
    RELATED_REQUEST,
    LAST_VIEWED_UPDATE,
    PLAYABLE_CONTENT_UPDATE,
    OUTSIDE
}
