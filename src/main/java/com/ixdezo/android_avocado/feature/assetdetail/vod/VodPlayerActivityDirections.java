/*
 * Class with no members, so it offers no navigation actions from the VOD player activity.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod;

public class VodPlayerActivityDirections {
}
