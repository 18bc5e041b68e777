/*
 * Hilt entry point installed in the fragment component. Its single method injects dependencies
 * into a RelatedContentListFragment. Hilt_RelatedContentListFragment casts its component to this
 * interface to call it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RelatedContentListFragment.class
)
@GeneratedEntryPoint
public interface RelatedContentListFragment_GeneratedInjector {
    void injectRelatedContentListFragment(RelatedContentListFragment relatedContentListFragment);
}
