/*
 * Entry point installed in the fragment component; Hilt_TrailersListFragment casts its component
 * to this type and calls the single method to fill a TrailersListFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrailersListFragment.class
)
@GeneratedEntryPoint
public interface TrailersListFragment_GeneratedInjector {
    void injectTrailersListFragment(TrailersListFragment trailersListFragment);
}
