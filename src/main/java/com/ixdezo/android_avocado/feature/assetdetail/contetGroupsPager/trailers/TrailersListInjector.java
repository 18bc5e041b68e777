/*
 * Declares one method that takes a TrailersListFragment to inject.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers;

public interface TrailersListInjector {
    void injectTrailersListFragment(TrailersListFragment trailersListFragment);
}
